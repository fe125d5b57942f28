package ru.evverex.psy.models

/**
 * Exercise kinds; Converter stores them by name, so the order may change.
 */
enum class TypeEx {
    NOTHING,
    GRATITUDE_DIARY,
    WISH_DIARY,
    FREE_WRITING,
    IDEAS_DIARY,
    INNER_CHILD_HEALING,
    SELF_ESTEEM,
    FAIL_DIARY,
    ACTS_SELF_LOVE,
    MY_AMBULANCE,
    SUCCESS_DIARY,
    WORK_WITH_BELIEFS,
    POSITIVE_BELIEFS,
    PERFECT_LIFE,
    FINDER_BELIEFS,
    SMART_NOTES,
    PERSONAL_ANALYSIS,
    LIFE_RULES,
}
