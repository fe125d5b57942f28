/*
 * The three states screenState can take: Loading, a page of questions, or a final score.
 */
package ru.evverex.psy.ui.main.person_analysis.tests_analysis

sealed interface TestScreenState {
    object Loading : TestScreenState
    data class Test(
        val page: Int,
        val questions: List<QuestionUiModel>,
    ) : TestScreenState

    data class Result(
        val resultPoints: Int,
    ) : TestScreenState
}
