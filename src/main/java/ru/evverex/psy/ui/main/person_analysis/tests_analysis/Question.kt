/*
 * Holds a question as two integers: title and possibleAnswers.
 */
package ru.evverex.psy.ui.main.person_analysis.tests_analysis

data class Question(val title: Int, val possibleAnswers: Int)
