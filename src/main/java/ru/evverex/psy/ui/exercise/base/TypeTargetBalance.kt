package ru.evverex.psy.ui.exercise.base

/**
 * MenuEx.target holds a list of these; null means none given.
 */
enum class TypeTargetBalance {
    SELF_ESTEEM, // Самооценка,
    SELF_UNDERSTANDING, // Самопонимание
    STRESS_CONTROL, // Стресс контроль
    SELF_LOVE, // Любовь к себе
    PRODUCTIVITY, // Продуктивность
    MIND_POSITIVE, // Позитив мышление
}
