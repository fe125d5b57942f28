/*
 * Shows an editor for three belief-analysis question and answer pairs and returns the edited text
 * to the fragment that opened it. newInstance stores the six strings as arguments, initViews reads
 * them back, and any blank question is replaced by a random pick from one of three fixed
 * string-resource lists. Each shuffle button re-rolls one question. Save publishes all six fields
 * under REQUEST_KEY on the parent FragmentManager and closes the screen, while back closes it
 * without publishing anything.
 */
package ru.evverex.psy.ui.exercise.parent.edit_belief

import android.os.Bundle
import android.view.View
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentAnalysisQuestionBinding

class AnalysisQuestionFragment :
    BindingFragment<FragmentAnalysisQuestionBinding>(FragmentAnalysisQuestionBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClicks()
        initViews()
    }

    private fun initClicks() {
        with(binding) {
            // Each shuffle button draws only from its own pool: 16 entries for question one, 18
            // for question two and 17 for question three. No pool is empty, so shuffled().first()
            // always finds an element here.
            shuffleOne.setOnClickListener { questionOne.setText(randomQuestionOne().shuffled().first()) }
            shuffleTwo.setOnClickListener { questionTwo.setText(randomQuestionTwo().shuffled().first()) }
            shuffleThree.setOnClickListener { questionThree.setText(randomQuestionThree().shuffled().first()) }
            // Back pops without calling setFragmentResult, so any edits made on this screen are
            // dropped.
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            save.setOnClickListener {
                // The result is set before popping, so the bundle is already stored for
                // REQUEST_KEY when the parent's listener takes it.
                setFragmentResult(
                    questionOne.text.toString(),
                    answerOne.text.toString(),
                    questionTwo.text.toString(),
                    answerTwo.text.toString(),
                    questionThree.text.toString(),
                    answerThree.text.toString()
                )
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * The argument keys are reused as result keys, so the receiver reads each field with the same
     * QUESTION_ANALYSIS_n and ANSWER_ANALYSIS_n constants that newInstance takes.
     */
    private fun setFragmentResult(
        question1: String,
        answer1: String,
        question2: String,
        answer2: String,
        question3: String,
        answer3: String
    ) {
        val bundle = Bundle()
        bundle.putString(QUESTION_ANALYSIS_1, question1)
        bundle.putString(ANSWER_ANALYSIS_1, answer1)
        bundle.putString(QUESTION_ANALYSIS_2, question2)
        bundle.putString(ANSWER_ANALYSIS_2, answer2)
        bundle.putString(QUESTION_ANALYSIS_3, question3)
        bundle.putString(ANSWER_ANALYSIS_3, answer3)
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundle)
    }

    /**
     * requireArguments throws if the fragment was created without arguments, so instances should
     * come from newInstance. A missing answer becomes empty text, and questions go through
     * getQuestionText.
     */
    private fun initViews() {
        with(binding) {
            questionOne.setText(getQuestionText(QUESTION_ANALYSIS_1) { randomQuestionOne() })
            answerOne.setText(requireArguments().getString(ANSWER_ANALYSIS_1) ?: "")
            questionTwo.setText(getQuestionText(QUESTION_ANALYSIS_2) { randomQuestionTwo() })
            answerTwo.setText(requireArguments().getString(ANSWER_ANALYSIS_2) ?: "")
            questionThree.setText(getQuestionText(QUESTION_ANALYSIS_3) { randomQuestionThree() })
            answerThree.setText(requireArguments().getString(ANSWER_ANALYSIS_3) ?: "")
        }
    }

    companion object {

        const val QUESTION_ANALYSIS_1 = "QUESTION_ANALYSIS_1"
        const val ANSWER_ANALYSIS_1 = "ANSWER_ANALYSIS_1"

        const val QUESTION_ANALYSIS_2 = "QUESTION_ANALYSIS_2"
        const val ANSWER_ANALYSIS_2 = "ANSWER_ANALYSIS_2"

        const val QUESTION_ANALYSIS_3 = "QUESTION_ANALYSIS_3"
        const val ANSWER_ANALYSIS_3 = "ANSWER_ANALYSIS_3"

        /**
         * To receive the saved bundle, the opener listens for this key on the same FragmentManager
         * that parentFragmentManager points to here.
         */
        const val REQUEST_KEY = "REQUEST_KEY"

        /**
         * Packs the six strings into the arguments Bundle. An empty or blank question makes the
         * screen open with a random question from the matching pool instead.
         */
        fun newInstance(
            question1: String,
            answer1: String,
            question2: String,
            answer2: String,
            question3: String,
            answer3: String
        ): AnalysisQuestionFragment {
            val args = Bundle()
            args.putString(QUESTION_ANALYSIS_1, question1)
            args.putString(ANSWER_ANALYSIS_1, answer1)
            args.putString(QUESTION_ANALYSIS_2, question2)
            args.putString(ANSWER_ANALYSIS_2, answer2)
            args.putString(QUESTION_ANALYSIS_3, question3)
            args.putString(ANSWER_ANALYSIS_3, answer3)
            val fragment = AnalysisQuestionFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Returns null when the key is absent, the stored text when it has non-blank content, and a
     * random provider entry otherwise. For example, an argument of "  " is blank, so the
     * provider's list is shuffled and its first element is returned.
     */
    private fun getQuestionText(
        key: String,
        randomQuestionProvider: () -> List<String>
    ): String? {
        return when (val question = requireArguments().getString(key)) {
            null -> null

            else -> if (question.isBlank()) {
                randomQuestionProvider().shuffled().first()
            } else {
                question
            }
        }
    }

    /**
     * The pool is rebuilt from string resources on every call, so it needs an attached context. It
     * holds 16 entries and feeds question one.
     */
    private fun randomQuestionOne() = listOf(
        getString(R.string.question_belief_analysis_1),
        getString(R.string.question_belief_analysis_2),
        getString(R.string.question_belief_analysis_3),
        getString(R.string.question_belief_analysis_4),
        getString(R.string.question_belief_analysis_7),
        getString(R.string.question_belief_analysis_8),
        getString(R.string.question_belief_analysis_9),
        getString(R.string.question_belief_analysis_10),
        getString(R.string.question_belief_analysis_11),
        getString(R.string.question_belief_analysis_12),
        getString(R.string.question_belief_analysis_13),
        getString(R.string.question_belief_analysis_14),
        getString(R.string.question_belief_analysis_15),
        getString(R.string.question_belief_analysis_16),
        getString(R.string.question_belief_analysis_17),
        getString(R.string.question_belief_analysis_18)
    )

    /**
     * Holds 18 entries and feeds question two, both at first display and on each shuffle click.
     */
    private fun randomQuestionTwo() = listOf(
        getString(R.string.question_belief_analysis_19),
        getString(R.string.question_belief_analysis_20),
        getString(R.string.question_belief_analysis_21),
        getString(R.string.question_belief_analysis_22),
        getString(R.string.question_belief_analysis_23),
        getString(R.string.question_belief_analysis_24),
        getString(R.string.question_belief_analysis_25),
        getString(R.string.question_belief_analysis_26),
        getString(R.string.question_belief_analysis_27),
        getString(R.string.question_belief_analysis_29),
        getString(R.string.question_belief_analysis_30),
        getString(R.string.question_belief_analysis_31),
        getString(R.string.question_belief_analysis_32),
        getString(R.string.question_belief_analysis_33),
        getString(R.string.question_belief_analysis_34),
        getString(R.string.question_belief_analysis_35),
        getString(R.string.question_belief_analysis_36),
        getString(R.string.question_belief_analysis_37)
    )


    /**
     * Holds 17 entries, resources 38 through 54, and feeds question three.
     */
    private fun randomQuestionThree() = listOf(
        getString(R.string.question_belief_analysis_38),
        getString(R.string.question_belief_analysis_39),
        getString(R.string.question_belief_analysis_40),
        getString(R.string.question_belief_analysis_41),
        getString(R.string.question_belief_analysis_42),
        getString(R.string.question_belief_analysis_43),
        getString(R.string.question_belief_analysis_44),
        getString(R.string.question_belief_analysis_45),
        getString(R.string.question_belief_analysis_46),
        getString(R.string.question_belief_analysis_47),
        getString(R.string.question_belief_analysis_48),
        getString(R.string.question_belief_analysis_49),
        getString(R.string.question_belief_analysis_50),
        getString(R.string.question_belief_analysis_51),
        getString(R.string.question_belief_analysis_52),
        getString(R.string.question_belief_analysis_53),
        getString(R.string.question_belief_analysis_54)
    )
}
