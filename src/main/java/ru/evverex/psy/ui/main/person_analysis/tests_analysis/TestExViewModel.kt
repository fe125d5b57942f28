/*
 * Runs a paged questionnaire. currentTest picks one of three fixed question lists, userAnswers
 * keeps the picks for each question, and page moves through the list. The three flows are combined
 * into one screen state: either every question with its picks plus the current page, or a score
 * once the page passes the last question. The UI changes answers and page only through
 * onAnswerSelected, onNextClicked and onBackClicked, and any change to any of the three flows
 * recomputes the state.
 */
package ru.evverex.psy.ui.main.person_analysis.tests_analysis

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import ru.evverex.psy.R

/**
 * Changing currentTest leaves page and stored answers as they are. Answers are keyed by title
 * resource id, so they only show up in a list whose questions use the same ids.
 */
class TestExViewModel : ViewModel() {
    /**
     * Picked answer indices keyed by the question's title resource id; a missing key means nothing
     * is picked. Multi-choice picks keep tap order, so tapping 2 then 0 stores [2, 0].
     */
    private val userAnswers = MutableStateFlow<Map<Int, List<Int>>>(emptyMap())
    /**
     * Public and writable so the screen can choose the list; it starts on the Depression list.
     */
    val currentTest = MutableStateFlow<TypeTest>(TypeTest.Depression)

    /**
     * Zero-based index of the shown question with no upper bound; any value past the last index
     * means the test is finished.
     */
    private val page = MutableStateFlow(0)

    /**
     * Sharing starts with the first collector and stays active in viewModelScope; collectors see
     * Loading until combine emits.
     */
    val screenState: StateFlow<TestScreenState> = combine(
        currentTest,
        userAnswers,
        page
    ) { currentTest, answers, currentPage ->
        val testQuestions = when (currentTest) {
            // The chosen list's order is the page order, and its size decides when Result appears.
            TypeTest.Depression -> testDepression
            TypeTest.Scanner -> stateScanQuestions
            TypeTest.Relate_Myself -> testSelfAttitude
        }

        // Every question goes out with its picks on every page, not only the current one; orEmpty
        // gives an empty pick list to unanswered questions.
        val questions = testQuestions.map { question ->
            QuestionUiModel(
                question = question,
                userSelectedAnswerIndex = answers[question.title].orEmpty(),
            )
        }
        val regularPage = TestScreenState.Test(currentPage, questions)

        // Past the last question: the score is the sum of the highest selected answer index per question
        if (currentPage > testQuestions.lastIndex) {
            // Example: the 21-question list has lastIndex 20, so page 21 gives Result, and picks
            // [1], [0, 3] and [2] add 1 + 3 + 2 = 6.
            TestScreenState.Result(
                resultPoints = regularPage.questions.sumOf { it.userSelectedAnswerIndex.max() },
            )
        } else {
            regularPage
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, TestScreenState.Loading)

    /**
     * Single-choice replaces any earlier pick, and multiple-choice toggles the index. Example:
     * with [1, 3] stored, a multi tap on 3 leaves [1] and a tap on 2 gives [1, 3, 2].
     */
    fun onAnswerSelected(question: Question, answerIndex: Int, isMultipleAnswers: Boolean) {
        // Edits a copy and publishes a new map, because mutating the map held by the StateFlow
        // would emit nothing.
        val mutableAnswers = userAnswers.value.toMutableMap()

        val answers = mutableAnswers[question.title].orEmpty()

        if (!isMultipleAnswers) {
            mutableAnswers[question.title] = listOf(answerIndex)
        } else if (answerIndex in answers) {
            // A second tap clears the index. The list holds each index at most once, because an
            // index is only added when it is absent.
            mutableAnswers[question.title] = answers - answerIndex
        } else {
            mutableAnswers[question.title] = answers + answerIndex
        }

        // StateFlow drops values equal to the current one, so tapping the same single-choice
        // answer again emits no new state.
        userAnswers.value = mutableAnswers
    }

    /**
     * On the first question it returns false without moving, leaving back handling to the caller.
     * Otherwise it steps back one page and returns true, so from the result page (page 21 of 21
     * questions) it goes back to question 20.
     */
    fun onBackClicked(): Boolean {
        if (page.value == 0) {
            return false
        }

        page.update { (it - 1).coerceAtLeast(0) }

        return true
    }

    /**
     * No upper limit: one step past the last question switches to Result, and further steps stay
     * there.
     */
    fun onNextClicked() {
        page.update { it + 1 }
    }
}

/**
 * 15 questions, each a question string paired with an answer string array. An answer's position in
 * its array is the points it adds to the score.
 */
private val testSelfAttitude = listOf(
    Question(
        R.string.self_attitude_question_1,
        R.array.self_attitude_answers_1
    ),
    Question(
        R.string.self_attitude_question_2,
        R.array.self_attitude_answers_2
    ),
    Question(
        R.string.self_attitude_question_3,
        R.array.self_attitude_answers_3
    ),
    Question(
        R.string.self_attitude_question_4,
        R.array.self_attitude_answers_4
    ),
    Question(
        R.string.self_attitude_question_5,
        R.array.self_attitude_answers_5
    ),
    Question(
        R.string.self_attitude_question_6,
        R.array.self_attitude_answers_6
    ),
    Question(
        R.string.self_attitude_question_7,
        R.array.self_attitude_answers_7
    ),
    Question(
        R.string.self_attitude_question_8,
        R.array.self_attitude_answers_8
    ),
    Question(
        R.string.self_attitude_question_9,
        R.array.self_attitude_answers_9
    ),
    Question(
        R.string.self_attitude_question_10,
        R.array.self_attitude_answers_10
    ),
    Question(
        R.string.self_attitude_question_11,
        R.array.self_attitude_answers_11
    ),
    Question(
        R.string.self_attitude_question_12,
        R.array.self_attitude_answers_12
    ),
    Question(
        R.string.self_attitude_question_13,
        R.array.self_attitude_answers_13
    ),
    Question(
        R.string.self_attitude_question_14,
        R.array.self_attitude_answers_14
    ),
    Question(
        R.string.self_attitude_question_15,
        R.array.self_attitude_answers_15
    )
)

/**
 * 21 questions shown for TypeTest.Depression.
 */
private val testDepression = listOf(
    Question(
        R.string.bdi_question_1,
        R.array.bdi_answers_1
    ),
    Question(
        R.string.bdi_question_2,
        R.array.bdi_answers_2
    ),
    Question(
        R.string.bdi_question_3,
        R.array.bdi_answers_3
    ),
    Question(
        R.string.bdi_question_4,
        R.array.bdi_answers_4
    ),
    Question(
        R.string.bdi_question_5,
        R.array.bdi_answers_5
    ),
    Question(
        R.string.bdi_question_6,
        R.array.bdi_answers_6
    ),
    Question(
        R.string.bdi_question_7,
        R.array.bdi_answers_7
    ),
    Question(
        R.string.bdi_question_8,
        R.array.bdi_answers_8
    ),
    Question(
        R.string.bdi_question_9,
        R.array.bdi_answers_9
    ),
    Question(
        R.string.bdi_question_10,
        R.array.bdi_answers_10
    ),
    Question(
        R.string.bdi_question_11,
        R.array.bdi_answers_11
    ),
    Question(
        R.string.bdi_question_12,
        R.array.bdi_answers_12
    ),
    Question(
        R.string.bdi_question_13,
        R.array.bdi_answers_13
    ),
    Question(
        R.string.bdi_question_14,
        R.array.bdi_answers_14
    ),
    Question(
        R.string.bdi_question_15,
        R.array.bdi_answers_15
    ),
    Question(
        R.string.bdi_question_16,
        R.array.bdi_answers_16
    ),
    Question(
        R.string.bdi_question_17,
        R.array.bdi_answers_17
    ),
    Question(
        R.string.bdi_question_18,
        R.array.bdi_answers_18
    ),
    Question(
        R.string.bdi_question_19,
        R.array.bdi_answers_19
    ),
    Question(
        R.string.bdi_question_20,
        R.array.bdi_answers_20
    ),
    Question(
        R.string.bdi_question_21,
        R.array.bdi_answers_21
    )
)
/**
 * 20 questions shown for TypeTest.Scanner.
 */
private val stateScanQuestions = listOf(
    Question(
        R.string.state_scan_question_1,
        R.array.state_scan_answers_1
    ),
    Question(
        R.string.state_scan_question_2,
        R.array.state_scan_answers_2
    ),
    Question(
        R.string.state_scan_question_3,
        R.array.state_scan_answers_3
    ),
    Question(
        R.string.state_scan_question_4,
        R.array.state_scan_answers_4
    ),
    Question(
        R.string.state_scan_question_5,
        R.array.state_scan_answers_5
    ),
    Question(
        R.string.state_scan_question_6,
        R.array.state_scan_answers_6
    ),
    Question(
        R.string.state_scan_question_7,
        R.array.state_scan_answers_7
    ),
    Question(
        R.string.state_scan_question_8,
        R.array.state_scan_answers_8
    ),
    Question(
        R.string.state_scan_question_9,
        R.array.state_scan_answers_9
    ),
    Question(
        R.string.state_scan_question_10,
        R.array.state_scan_answers_10
    ),
    Question(
        R.string.state_scan_question_11,
        R.array.state_scan_answers_11
    ),
    Question(
        R.string.state_scan_question_12,
        R.array.state_scan_answers_12
    ),
    Question(
        R.string.state_scan_question_13,
        R.array.state_scan_answers_13
    ),
    Question(
        R.string.state_scan_question_14,
        R.array.state_scan_answers_14
    ),
    Question(
        R.string.state_scan_question_15,
        R.array.state_scan_answers_15
    ),
    Question(
        R.string.state_scan_question_16,
        R.array.state_scan_answers_16
    ),
    Question(
        R.string.state_scan_question_17,
        R.array.state_scan_answers_17
    ),
    Question(
        R.string.state_scan_question_18,
        R.array.state_scan_answers_18
    ),
    Question(
        R.string.state_scan_question_19,
        R.array.state_scan_answers_19
    ),
    Question(
        R.string.state_scan_question_20,
        R.array.state_scan_answers_20
    )



)

private val test = listOf(
    Question(
        R.string.bdi_question_1,
        R.array.bdi_answers_1
    ),
    Question(
        R.string.bdi_question_2,
        R.array.bdi_answers_2
    ),
    Question(
        R.string.bdi_question_3,
        R.array.bdi_answers_3
    ),
    Question(
        R.string.bdi_question_4,
        R.array.bdi_answers_4
    ),
    Question(
        R.string.bdi_question_5,
        R.array.bdi_answers_5
    ),
    Question(
        R.string.bdi_question_6,
        R.array.bdi_answers_6
    ),
    Question(
        R.string.bdi_question_7,
        R.array.bdi_answers_7
    ),
    Question(
        R.string.bdi_question_8,
        R.array.bdi_answers_8
    ),
    Question(
        R.string.bdi_question_9,
        R.array.bdi_answers_9
    ),
    Question(
        R.string.bdi_question_10,
        R.array.bdi_answers_10
    ),
    Question(
        R.string.bdi_question_11,
        R.array.bdi_answers_11
    ),
    Question(
        R.string.bdi_question_12,
        R.array.bdi_answers_12
    ),
    Question(
        R.string.bdi_question_13,
        R.array.bdi_answers_13
    ),
    Question(
        R.string.bdi_question_14,
        R.array.bdi_answers_14
    ),
    Question(
        R.string.bdi_question_15,
        R.array.bdi_answers_15
    ),
    Question(
        R.string.bdi_question_16,
        R.array.bdi_answers_16
    ),
    Question(
        R.string.bdi_question_17,
        R.array.bdi_answers_17
    ),
    Question(
        R.string.bdi_question_18,
        R.array.bdi_answers_18
    ),
    Question(
        R.string.bdi_question_19,
        R.array.bdi_answers_19
    ),
    Question(
        R.string.bdi_question_20,
        R.array.bdi_answers_20
    ),
    Question(
        R.string.bdi_question_21,
        R.array.bdi_answers_21
    )
)
