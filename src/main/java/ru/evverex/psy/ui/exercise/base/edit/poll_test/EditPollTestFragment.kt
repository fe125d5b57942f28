/*
 * Shows a series of questions in a ViewPager2 and records one Answer per question, either as a
 * test or as a daily poll chosen by the arguments. In test mode, finishing the last question turns
 * the assessments into per-position percentages and opens the TestFragment result screen. In poll
 * mode, finishing saves the answers with the chosen date through EditPollTestViewModel, and onStop
 * saves again. The answers list is created in onCreate, can be replaced by a stored poll in
 * observe, and is the same object handed to the adapter and to the view model.
 */
package ru.evverex.psy.ui.exercise.base.edit.poll_test

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import java.time.LocalDate
import java.time.ZoneId
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentPollTestEditBinding
import ru.evverex.psy.models.Answer
import ru.evverex.psy.ui.main.my_day.DayPollFragment
import ru.evverex.psy.ui.main.person_analysis.tests_analysis.transactional.TestFragment
import ru.evverex.psy.utils.dateToString
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.dialogs.DialogCalendar

class EditPollTestFragment :
    BindingFragment<FragmentPollTestEditBinding>(FragmentPollTestEditBinding::inflate) {

    companion object {
        const val IS_HOME_SCREEN = "is_home_screen"
        /**
         * The keys written here are read back in onCreate, so renaming one side breaks the other.
         */
        fun newInstance(pollId: Long = 0L, isTesting: Boolean, isHomeScreen: Boolean = false) =
            EditPollTestFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("TESTING", isTesting)
                    putLong("ID", pollId)
                    putBoolean(IS_HOME_SCREEN, isHomeScreen)
                }
            }
    }

    private var pollId = 0L
    private var isTesting = false
    private var isHomeScreen = false
    /**
     * Epoch milliseconds of today's local midnight, used for a new poll until the calendar result
     * or a stored poll replaces it.
     */
    private var date = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000

    private lateinit var questions: List<String>
    private lateinit var answers: ArrayList<Answer>
    private val viewModel: EditPollTestViewModel by viewModels()
    /**
     * Set once the last-question button has already added a new poll, so that onStop does not add
     * the same poll a second time.
     */
    private var isSaveBtnNext = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pollId = requireArguments().getLong("ID")
        isTesting = requireArguments().getBoolean("TESTING")
        isHomeScreen = requireArguments().getBoolean(IS_HOME_SCREEN)
        questions =
            if (isTesting) resources.getStringArray(R.array.questions_test)
                .asList() else resources.getStringArray(R.array.questions_poll).asList()

        // After recreation the answers come back from the "A" entry saved in onSaveInstanceState;
        // otherwise each question index gets an Answer with 0 and an empty string.
        answers = savedInstanceState?.getParcelableArrayList("A")
            ?: ArrayList(questions.indices.map { Answer(it, 0, "") })

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("A", answers)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Receives the picked day as "epochMillis" under the "calendarDate" key and shows it in
        // the date field.
        setFragmentResultListener("calendarDate") { _, data ->
            date = data.getLong("epochMillis")
            binding.date.text = dateToString(date)
        }

        if (isTesting) {
            binding.titleToolbar.setText(R.string.go_tests)
        } else {
            binding.date.visibility = View.VISIBLE
            binding.titleToolbar.setText(R.string.poll_day_ex)
        }

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        observe()

        // Keeps the previous-question button in step with swipes as well as button taps: it is
        // shown on any page after the first.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (binding.viewPager.currentItem >= 1) {
                    binding.backQuestion.visibility = View.VISIBLE
                } else {
                    binding.backQuestion.visibility = View.GONE
                }
            }
        })

        binding.nextQuestion.setOnClickListener {
            // если это последний вопрос
            if (questions.lastIndex == binding.viewPager.currentItem) {
                if (questions.lastIndex == binding.viewPager.currentItem) {
                    if (isTesting) {
                        // суммируем оценки по позициям в каждой тройке ответов
                        val sumsByPosition: List<Int> = answers.map { it.assessment }.chunked(3)
                            .reduce { acc, chunk -> acc.mapIndexed { i, value -> value + chunk[i] } }

                        val resultActual: Int = sumsByPosition.sum()
                        // Each position's share of the total as a percentage, e.g. [5,7,9] with a
                        // total of 21 gives about [23.8, 33.3, 42.9].
                        val coeff: List<Float> = sumsByPosition.map { (it * 100f) / resultActual }

                        // Clears the whole back stack before the result screen is pushed, so going
                        // back from the result does not return to this test.
                        parentFragmentManager.popBackStack(
                            null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                        replaceFragment(
                            TestFragment.newInstance(
                                isResult = true,
                                coeffArray = coeff.toFloatArray()
                            ), addStack = true
                        )
                    } else {
                        // An existing poll (positive id) is updated; a new one is added once and
                        // flagged for onStop.
                        if (pollId > 0L) viewModel.update(answers, date) else {
                            fireBaseEvents("save_poll_day", requireContext())
                            viewModel.add(answers, date)
                            isSaveBtnNext = true
                        }
                        // если мы нажали кнопку на главном экране переходим в результаты опроса
                        if (isHomeScreen) {
                            // From the home screen, this screen is removed and the day poll
                            // results are opened in its place.
                            parentFragmentManager.popBackStack()
                            replaceFragment(DayPollFragment(), addStack = true)
                        } else {
                            parentFragmentManager.popBackStack()
                        }
                    }
                }
            } else {
                // Moves to the next question, and the back button appears from the second page on.
                binding.viewPager.currentItem += 1

                if (binding.viewPager.currentItem >= 1) {
                    binding.backQuestion.visibility = View.VISIBLE
                }
            }
        }

        binding.backQuestion.setOnClickListener {
            binding.viewPager.currentItem -= 1
            if (binding.viewPager.currentItem < 1) {
                binding.backQuestion.visibility = View.GONE
            }
        }

        binding.date.setOnClickListener {
            DialogCalendar().show(parentFragmentManager, null)
        }
    }

    /**
     * Poll answers are saved whenever the screen stops. This happens even if the user leaves
     * midway, so the stored poll matches the current answers.
     */
    override fun onStop() {
        super.onStop()
        if (!isTesting) {
            if (pollId > 0) {
                viewModel.update(answers, date)
            } else {
                if (!isSaveBtnNext) {
                    viewModel.add(answers, date)
                }
            }
        }
    }

    private fun observe() {
        // Asks for the poll with this id. Every emission rebuilds the adapter, so answers loaded
        // from storage are what the pages show.
        viewModel.getPollById(pollId)
        viewModel.poll.observe(viewLifecycleOwner) {
            if (it != null) {
                answers = ArrayList(it.question)
            }
            binding.viewPager.adapter =
                AdapterPollTest(
                    questions,
                    answers,
                    isTesting
                )

            // An existing poll keeps its stored creation date; a new one shows the current time
            // while date keeps its midnight value.
            if (pollId > 0) {
                binding.date.text = dateToString(it.dateCreate)
                date = it.dateCreate
            } else {
                binding.date.text = dateToString(System.currentTimeMillis())
            }
        }
    }
}
