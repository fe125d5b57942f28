/*
 * Shows one poll question, with its title above a list of answers, and reports a tapped answer
 * together with its question through listener. The question is read from the arguments bundle in
 * onViewCreated, and setQuestion can later replace it with fresh answer state. onClick always
 * pairs the answer with the question held at that moment.
 */
package ru.evverex.psy.ui.profile.on_boarding.onboarding_poll_part_two

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentAnswerQuestionOnBoardingBinding

class AnswerQuestionOnBoardingFragment : BindingFragment<FragmentAnswerQuestionOnBoardingBinding> (FragmentAnswerQuestionOnBoardingBinding::inflate){
    /**
     * Set in newInstance and not saved in the arguments bundle; QuestionAdapter hands it on to a
     * page that the pager restored.
     */
    lateinit var listener: (Question,Answer) -> Unit
    /**
     * Filled from the arguments in onViewCreated or by setQuestion; onClick before either would
     * throw on the uninitialized lateinit.
     */
    private lateinit var question: Question

    /**
     * Lazy and independent of the view, so setQuestion can submit answers before onViewCreated has
     * run.
     */
    private val answerListAdapter by lazy {
        AnswerAdapter(::onClick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance stores the question here; the !! throws if the fragment was built without
        // those arguments.
        question = requireArguments().getParcelable(ARG_QUESTION)!!
        binding.question.text = question.title
        answerListAdapter.submitList(question.answers)
        binding.questions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = answerListAdapter
            val itemAnimator = itemAnimator
            // With change animations off, a row whose checked state changes is redrawn in place
            // instead of cross-fading.
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
        }
    }

    fun setQuestion(question: Question) {
        this.question = question
        // Answers reach the list here and again in onViewCreated, along with the title.
        answerListAdapter.submitList(question.answers)
    }

    fun onClick(answer: Answer) {
        listener(question,answer)
    }


    companion object {
        private const val ARG_QUESTION = "question"
        /**
         * Both the arguments bundle and the listener must be set, because onViewCreated needs the
         * first and onClick needs the second.
         */
        fun newInstance(question: Question, answerClicked: (Question, Answer) -> Unit): AnswerQuestionOnBoardingFragment {
            val fragment = AnswerQuestionOnBoardingFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_QUESTION, question)
            fragment.arguments = bundle
            fragment.listener = answerClicked
            return fragment
        }

    }
}
