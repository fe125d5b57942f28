/*
 * Hosts the poll as a pager of question pages driven by three view model flows. The question flow
 * builds the pages on its first emission and then pushes each question into its page. The
 * opened-index flow moves the pager, and the button-type flow shows either Next or Finish. Swiping
 * is disabled, so the page changes only when the view model emits a new index. Finish replaces
 * this screen with the registration screen.
 */
package ru.evverex.psy.ui.profile.on_boarding.onboarding_poll_part_two

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentOnBoardingPollBinding
import ru.evverex.psy.ui.auth.resistration.RegistrationFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.ResourcesProvider
import ru.evverex.psy.utils.replaceFragment


class OnBoardingPollFragment :
    BindingFragment<FragmentOnBoardingPollBinding>(FragmentOnBoardingPollBinding::inflate) {

    private val prefs by lazy { Prefs(requireContext()) }
    private val resourcesProvider by lazy { ResourcesProvider(requireContext()) }
    /**
     * Prefs and ResourcesProvider need a context, so the view model can only be created once the
     * fragment is attached.
     */
    private val viewModel: AnswerQuestionOnBoardingViewModel by viewModels {
        AnswerQuestionOnBoardingViewModel.factory(prefs, resourcesProvider)
    }
    private var disableScrollListener = false
    /**
     * Starts with an empty page list; the first question emission fills it.
     */
    private val adapter by lazy { QuestionAdapter(this, arrayListOf()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = false
        // Collectors run in the view lifecycle scope and are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.questionsFlow.collect { questions ->
                if (adapter.fragments.isEmpty()) {
                    // Pages are built only while the list is empty. Later emissions, such as after
                    // an answer toggles, only refresh the existing pages, because refreshFragment
                    // looks pages up by position.
                    adapter.addFragments(questions.map {
                        AnswerQuestionOnBoardingFragment.newInstance(it, viewModel::onAnswerClicked)
                    })
                }
                // Runs on the first emission too, so freshly built pages also receive the
                // question.
                questions.forEachIndexed { index, question ->
                    adapter.refreshFragment(index, question)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.openedQuestionIndex.collect {
                disableScrollListener = true
                // Passing false jumps straight to the page without a smooth scroll.
                binding.viewPager.setCurrentItem(it, false)
                disableScrollListener = false
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.nextButtonType.collect { type ->
                binding.nextButton.isVisible = type == AnswerQuestionOnBoardingViewModel.NextButtonType.Next
                binding.finishButton.isVisible = type == AnswerQuestionOnBoardingViewModel.NextButtonType.Finish
            }
        }
        binding.nextButton.setOnClickListener {
            viewModel.onNextClicked()
        }
        binding.finishButton.setOnClickListener {
            replaceFragment(RegistrationFragment.newInstance(true), false)
        }
    }
}
