/*
 * Lists the three kinds of statistics: poll, emotions and exercise.
 */
package ru.evverex.psy.ui.profile

enum class TypeStatistic {
    POLL, EMOTIONS, EXERCISE
}
