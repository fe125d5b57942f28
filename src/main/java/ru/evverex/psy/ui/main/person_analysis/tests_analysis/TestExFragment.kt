/*
 * Runs a questionnaire for one test type, taken from the fragment arguments, and shows one
 * question per page in a ViewPager that cannot be swiped. Answers chosen in TestsAdapter go to
 * TestExViewModel, and the screenState it emits drives the UI. A Test state refreshes the list,
 * the current page and the button behaviour. A Result state hides the questions and shows a text
 * picked from the point total. Arguments must be set through newInstance before the view is
 * created, because both the test type and the multiple-response flag are read from them.
 */
package ru.evverex.psy.ui.main.person_analysis.tests_analysis

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentTestExBinding
import ru.evverex.psy.utils.showSnackBar

/**
 * Экран прохождения теста (Бек / Сканирование / Отношение к себе) на основе [TestExViewModel].
 * После завершения показывает сумму баллов и текст-трактовку результата.
 */
class TestExFragment : BindingFragment<FragmentTestExBinding>(FragmentTestExBinding::inflate) {

    private val viewModel by viewModels<TestExViewModel>()

    /**
     * Read lazily from the arguments on the first answer tap; newInstance stores it under
     * IS_MULTIPLE_RESPONSE.
     */
    private val isMultipleResponses: Boolean by lazy { requireArguments().getBoolean(IS_MULTIPLE_RESPONSE) }

    private val adapter: TestsAdapter by lazy {
        // Each answer tap is forwarded with the current multiple-response mode, and any updated
        // answers come back only through a new screenState emission.
        TestsAdapter { question, answerIndex ->
            viewModel.onAnswerSelected(question, answerIndex, isMultipleResponses)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment was created without TEST_TYPE in its arguments, for
        // example when newInstance was not used.
        val test = requireArguments().getParcelable<TypeTest>(TEST_TYPE)!!
        // Runs on every view creation, so after recreation the view model is given the same test
        // type again.
        viewModel.currentTest.value = test
        binding.dateTitleToolbar.text = when (test) {
            TypeTest.Depression -> "Шкала депрессии Бека"
            TypeTest.Scanner -> "Сканирование состояния"
            TypeTest.Relate_Myself -> "Как я к себе отношусь?"
            else -> "Тест"
        }
        binding.prewButton.setOnClickListener { viewModel.onBackClicked() }
        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.viewPager.adapter = adapter
        // Swiping is off, so the page changes only when a Test state sets currentItem from
        // state.page.
        binding.viewPager.isUserInputEnabled = false
        // launchIn on the view lifecycle scope cancels collection when the view is destroyed, so
        // binding is not touched afterwards.
        viewModel.screenState
            .onEach { state ->
                when (state) {
                    is TestScreenState.Test -> {
                        adapter.submitList(state.questions)
                        binding.viewPager.currentItem = state.page
                        // отвечены ли все вопросы вплоть до текущего включительно.
                        val answeredAll = state.questions
                            .take((state.page + 1).coerceAtLeast(0))
                            .all { it.userSelectedAnswerIndex.isNotEmpty() }
                        // The listener is replaced on each Test state and captures answeredAll
                        // from that state. For example, on page 2 the first three questions are
                        // checked; if any of them has an empty selection, the click only shows a
                        // snack bar.
                        binding.nextButton.apply {
                            setOnClickListener {
                                if (answeredAll)
                                    viewModel.onNextClicked()
                                else
                                    binding.nextButton.showSnackBar(getString(R.string.tests_info_snack_bar))

                            }
                        }
                        // The previous-question button is hidden on the first page (page 0).
                        binding.prewButton.isVisible = state.page > 0
                    }
                    // Loading leaves every view as it is.
                    TestScreenState.Loading -> Unit
                    is TestScreenState.Result -> {
                        binding.questions.isVisible = false
                        binding.result.isVisible = true
                        // The raw total is shown first and stays on screen whenever no band text
                        // is chosen below.
                        binding.result.text = state.resultPoints.toString()
                        val resultPoints = state.resultPoints
                        // Bands are inclusive ranges. For example, a Depression total of 17 falls
                        // in 16..19. A total outside every band, such as a negative number or one
                        // above 100, falls back to the lowest band's text.
                        val resultRes = when(test){
                            TypeTest.Depression -> {
                                when(resultPoints){
                                    in 0..9 -> R.string.result_0_9
                                    in 10..15 -> R.string.result_10_15
                                    in 16..19 -> R.string.result_16_19
                                    in 20..29 -> R.string.result_20_29
                                    in 30..100 -> R.string.result_30_63
                                    else -> R.string.result_0_9
                                }
                            }
                            TypeTest.Relate_Myself -> {
                                when(resultPoints){
                                    in 0..15 -> R.string.result_0_15
                                    in 16..30 -> R.string.result_16_30
                                    in 31..45 -> R.string.result_31_45
                                    in 46..55 -> R.string.result_46_55
                                    in 56..100 -> R.string.result_56_60
                                    else -> R.string.result_0_15
                                }
                            }
                            TypeTest.Scanner -> {
                                when(resultPoints){
                                    in 0..16 -> R.string.state_result_0_16
                                    in 17..32 -> R.string.state_result_17_32
                                    in 33..48 -> R.string.state_result_33_48
                                    in 49..64 -> R.string.state_result_49_64
                                    in 65..100 -> R.string.state_result_65_80
                                    else -> R.string.state_result_0_16
                                }
                            }
                            else -> null
                        }
                        // For test types other than the three listed, resultRes is null and the
                        // number set above remains.
                        resultRes?.let {
                            binding.result.text = getString(it)
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        /**
         * Argument keys shared by newInstance and the reads in the fragment.
         */
        const val TEST_TYPE = "test_type"
        const val IS_MULTIPLE_RESPONSE = "hasMultipleResponses"

        /**
         * Создаёт фрагмент для заданного типа теста; тип и режим ответов передаются через аргументы.
         */
        fun newInstance(type: TypeTest, hasMultipleResponses: Boolean): TestExFragment = TestExFragment().apply {
            arguments = Bundle().apply {
                putParcelable(TEST_TYPE, type)
                putBoolean(IS_MULTIPLE_RESPONSE, hasMultipleResponses)
            }
        }
    }
}
