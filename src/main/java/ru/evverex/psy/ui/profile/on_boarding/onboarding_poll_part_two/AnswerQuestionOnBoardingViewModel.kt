/*
 * Holds the three onboarding poll questions (language, theme, goals) and the index of the open
 * one, both as StateFlows. Initial checks are read from Prefs. onAnswerClicked rebuilds the list
 * without mutating it and, for answers that carry an id, writes the choice to Prefs. onNextClicked
 * moves the index forward, and nextButtonType switches to Finish once the last question is open.
 */
package ru.evverex.psy.ui.profile.on_boarding.onboarding_poll_part_two

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import ru.evverex.psy.R
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.ResourcesProvider

/**
 * Вопросы онбординга: язык и тема сохраняются в Prefs сразу при выборе.
 */
class AnswerQuestionOnBoardingViewModel(
    private val prefs: Prefs,
    res: ResourcesProvider,
) : ViewModel() {

    enum class NextButtonType { Next, Finish }

    /**
     * The language answers are checked by comparing langApp with "ru" and "en", so with the empty
     * default neither is checked. The theme pair always has exactly one checked. The goals
     * question takes the Question defaults for its flag and id.
     */
    private val questions = MutableStateFlow(
        listOf(
            Question(
                res.getString(R.string.onboarding_question_language), listOf(
                    Answer(res.getString(R.string.onboarding_answer_russian), prefs.langApp == "ru", Answer.AnswerId.Rus),
                    Answer(res.getString(R.string.onboarding_answer_english), prefs.langApp == "en", Answer.AnswerId.Eng),
                ), false, Question.QuestionId.Language
            ),
            Question(
                res.getString(R.string.onboarding_question_theme), listOf(
                    Answer(res.getString(R.string.onboarding_answer_dark), prefs.isDarkMode, Answer.AnswerId.DarkTheme),
                    Answer(res.getString(R.string.onboarding_answer_light), !prefs.isDarkMode, Answer.AnswerId.LightTheme),
                ), false, Question.QuestionId.Theme
            ),
            Question(
                res.getString(R.string.onboarding_question_goals), listOf(
                    R.string.onboarding_answer_stress, R.string.onboarding_answer_sleep,
                    R.string.onboarding_answer_emotions, R.string.onboarding_answer_confidence,
                ).map { Answer(res.getString(it)) }
            ),
        )
    )
    val questionsFlow: StateFlow<List<Question>> = questions

    private val index = MutableStateFlow(0)
    val openedQuestionIndex: StateFlow<Int> = index
    /**
     * With three questions lastIndex is 2, so index 0 and 1 give Next and index 2 gives Finish.
     * This is a mapped Flow, not a StateFlow.
     */
    val nextButtonType = index.map {
        if (it == questions.value.lastIndex) NextButtonType.Finish else NextButtonType.Next
    }

    fun onAnswerClicked(question: Question, answer: Answer) {
        // Questions, and the answers inside them, are matched by title rather than by identity.
        questions.value = questions.value.map { q ->
            if (q.title != question.title) q
            else q.copy(answers = q.answers.map {
                when {
                    // On a single-select question the clicked answer becomes true whatever its
                    // state, and every other answer becomes false. On a multi-select question the
                    // clicked answer toggles and the others keep their state.
                    it.title == answer.title -> it.copy(checked = !it.checked || !q.multiSelect)
                    q.multiSelect -> it
                    else -> it.copy(checked = false)
                }
            })
        }
        // Answers without an id take the null branch and change no preference.
        when (answer.id) {
            Answer.AnswerId.Rus -> prefs.langApp = "ru"
            Answer.AnswerId.Eng -> prefs.langApp = "en"
            Answer.AnswerId.DarkTheme -> prefs.isDarkMode = true
            Answer.AnswerId.LightTheme -> prefs.isDarkMode = false
            null -> Unit
        }
    }

    fun onNextClicked() {
        // The index stops at lastIndex, so clicking Next on the last question does nothing.
        if (index.value < questions.value.lastIndex) index.value++
    }

    companion object {
        fun factory(prefs: Prefs, res: ResourcesProvider) = viewModelFactory {
            initializer { AnswerQuestionOnBoardingViewModel(prefs, res) }
        }
    }
}
