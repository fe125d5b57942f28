/*
 * Pairs an answer's title text with the integer points it carries.
 */
package ru.evverex.psy.ui.main.person_analysis.tests_analysis

data class Answer(val title: String, val points: Int)
