/*
 * Pairs a Question with the indices of the user's selected answers.
 */
package ru.evverex.psy.ui.main.person_analysis.tests_analysis

data class QuestionUiModel(
    val question: Question,
    val userSelectedAnswerIndex: List<Int>
)
