/*
 * Lists the exercise kinds that menu rows carry in MenuEx.type and pass back to the adapter's
 * click callback when tapped.
 */
package ru.evverex.psy.ui.exercise.base

enum class TypeExRecommendation {
    IDEAS_DIARY,
    WISH_DIARY,
    FREE_WRITING,
    HIGHLIGHTS_ALBUM,
    GRATITUDE_DIARY,
    MEDITATION,
    SELF_ESTEEM,
    FAIL_DIARY,
    ACTS_SELF_LOVE,
    MY_AMBULANCE,
    FIFE_SENSES,
    PERFECT_LIFE,
    SUCCESS_DIARY,
    WORK_WITH_BELIEFS,
    LIFE_RULES,
    POSITIVE_BELIEFS,
    DIARY_EMOTIONS,
    POLL_DAY,
    POLL_BALANCE,
    TEST,
    NOTHING,
}
