/*
 * Enumerates the kinds of course task, each constant carrying a fixed Russian display label in
 * typeName.
 */
package ru.evverex.psy.remote.models

/**
 * All 20 constants have distinct typeName strings, so a label corresponds to exactly one constant,
 * while the constant names themselves stay independent of the labels.
 */
enum class TypeCourseTask(val typeName: String) {
    FREE_WRITING("Фрирайтинг"),
    WRITING("Заполнить"),
    IDEAS_DIARY("Дневник идей"),
    WISH_DIARY("Дневник желаний"),
    GRATITUDE_DIARY("Дневник благодарности"),
    MEDITATION("Дыхательная медитация"),
    SELF_ESTEEM("Самооценка"),
    FAIL_DIARY("Дневник НЕуспеха"),
    ACTS_SELF_LOVE("Действия любви к себе"),
    MY_AMBULANCE("Моя скорая помощь"),
    FIFE_SENSES("Техника 5 чувств"),
    PERFECT_LIFE("Идеальная жизнь"),
    SUCCESS_DIARY("Дневник успеха"),
    WORK_WITH_BELIEFS("Работа с убеждениями"),
    LIFE_RULES("Правила жизни"),
    POSITIVE_BELIEFS("Позитивные утверждения"),
    DIARY_EMOTIONS("Дневник эмоций"),
    POLL_DAY("Опрос дня"),
    POLL_BALANCE("Опрос баланса"),
    TEST("Тест Трансактный анализ")
}
