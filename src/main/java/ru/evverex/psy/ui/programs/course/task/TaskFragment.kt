/*
 * Shows one course task, picked by day and task ids, and lets the user answer it. onViewCreated
 * reads the ids and task number from the arguments, then starts the load through CourseViewModel.
 * When the task arrives, its title, description, saved note and an exercise card are shown. The
 * task type then decides whether the text answer area or a button to a matching exercise screen is
 * visible. Save sends the typed answer with both ids and returns to the previous screen; Back only
 * returns.
 */
package ru.evverex.psy.ui.programs.course.task

import android.os.Bundle
import android.view.View
import ru.evverex.psy.R
import ru.evverex.psy.viewModel
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentTaskBinding
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.remote.models.TypeCourseTask
import ru.evverex.psy.ui.balance.BalanceFragment
import ru.evverex.psy.ui.exercise.adult.five_senses.FiveSensesFirstFragment
import ru.evverex.psy.ui.exercise.base.MenuEx
import ru.evverex.psy.ui.exercise.base.edit.poll_test.EditPollTestFragment
import ru.evverex.psy.ui.exercise.base.ex_list.ExListFragment
import ru.evverex.psy.ui.main.diary_emotions.edit.EditDiaryEmoFragment
import ru.evverex.psy.ui.main.meditation.MeditationFragment
import ru.evverex.psy.ui.programs.course.CourseViewModel
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.Prefs

class TaskFragment : BindingFragment<FragmentTaskBinding>(FragmentTaskBinding::inflate) {

    companion object {
        private const val TASK_ID: String = "task_id"
        private const val DAY_ID: String = "day_id"
        private const val COUNT_TASK: String = "count_task"

        /**
         * Puts the three values in the arguments bundle; creating the fragment another way leaves
         * no arguments, and requireArguments in onViewCreated then throws.
         */
        fun newInstance(
            taskId: String,
            dayId: String,
            countTask: Int
        ): TaskFragment {
            val fragment = TaskFragment()

            val b = Bundle()
            b.putString(TASK_ID, taskId)
            b.putString(DAY_ID, dayId)
            b.putInt(COUNT_TASK, countTask)

            fragment.arguments = b

            return fragment
        }
    }

    /**
     * Stays empty until onViewCreated copies it from the arguments.
     */
    private var taskId: String = ""
    private var dayId: String = ""
    private var countTask: Int = 0
    private lateinit var prefs: Prefs
    /**
     * Last type received from the task LiveData; clickExTask reads it when the button is tapped,
     * so it starts as the empty string until a task has loaded.
     */
    private var typeTask: String = ""
    /**
     * Built lazily by the viewModel delegate with this fragment's context, so it is not touched
     * before first use in observe or a click.
     */
    private val viewModelCourse: CourseViewModel by viewModel { CourseViewModel(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before observe(), which reads session_token from it.
        prefs = Prefs(requireContext())

        // A missing string argument becomes the empty string, and a missing COUNT_TASK makes
        // getInt return 0.
        taskId = requireArguments().getString(TASK_ID) ?: ""
        dayId = requireArguments().getString(DAY_ID) ?: ""
        countTask = requireArguments().getInt(COUNT_TASK)

        // Runs after prefs and the ids are set, because it uses all of them for the request.
        observe()
        initClick()
        initViews()
    }

    private fun initViews() {
        // Fills the task_count format string with countTask, so a task opened with countTask 3
        // shows its format with 3 in place.
        binding.titleCountTask.text = getString(R.string.task_count, countTask)
    }

    private fun initClick() {
        binding.answerGoEx.setOnClickListener {
            // Passes typeTask as it is at tap time, not at setup, so the type of the last loaded
            // task is used.
            clickExTask(typeTask)
        }

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.save.setOnClickListener {
            // Sends the text as it is now with both ids, then leaves at once without waiting for
            // the update to finish.
            viewModelCourse.updateTask(binding.taskAnswer.text.toString(), taskId, dayId)
            parentFragmentManager.popBackStack()
        }
    }

    private fun observe() {
        // A new request is made each time the view is created; the observer is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        viewModelCourse.getActiveCourse(prefs.session_token, dayId, taskId)
        viewModelCourse.task.observe(viewLifecycleOwner) {
            // A null task changes no view, so the progress and content views keep their current
            // visibility.
            if (it != null) {
                binding.titleTask.text = it.title
                binding.descriptionTask.text = it.description
                binding.taskAnswer.setText(it.note)
                typeTask = it.type

                // Sets which answer controls are visible; typeTask above is stored first, so a
                // later tap uses this same type.
                checkTypeTask(it.type)

                val ex = showEx(it.type)

                // The image and title are only set for a positive drawable id; otherwise both keep
                // what the layout gave them.
                if (ex.image > 0) {
                    binding.imageEx.setImageResource(ex.image)
                    binding.titleEx.text = ex.title
                }

                // The content only replaces the progress view once a non-null task has been bound.
                binding.progress.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Three cases: an empty type hides both controls, WRITING shows only the text answer, and any
     * other type, including one clickExTask has no branch for, shows only the exercise button.
     */
    private fun checkTypeTask(type: String) {
        if (type.isEmpty()) {
            binding.answerWriting.visibility = View.GONE
            binding.answerGoEx.visibility = View.GONE
        } else if (type == TypeCourseTask.WRITING.typeName) {
            binding.answerWriting.visibility = View.VISIBLE
            binding.answerGoEx.visibility = View.GONE
        } else {
            binding.answerWriting.visibility = View.GONE
            binding.answerGoEx.visibility = View.VISIBLE
        }
    }

    // Opens the exercise screen that matches the task type
    private fun clickExTask(typeTask: String) {
        // The first typeName equal to typeTask wins; a type with no branch here, such as WRITING,
        // opens nothing. Most list exercises go to ExListFragment with a title string and a TypeEx
        // value.
        if (typeTask == TypeCourseTask.FREE_WRITING.typeName) {
            replaceFragment(
                ExListFragment.newInstance(
                    R.string.free_writing_ex,
                    TypeEx.FREE_WRITING
                ), true
            )
        } else if (typeTask == TypeCourseTask.MY_AMBULANCE.typeName) {
            replaceFragment(
                ExListFragment.newInstance(
                    R.string.my_emergency_ex,
                    TypeEx.MY_AMBULANCE
                ), true
            )
        } else if (typeTask == TypeCourseTask.IDEAS_DIARY.typeName) {
            replaceFragment(
                ExListFragment.newInstance(
                    R.string.ideas_diary_ex,
                    TypeEx.IDEAS_DIARY
                ), true
            )
        } else if (typeTask == TypeCourseTask.WISH_DIARY.typeName) {
            // The only list exercise that also passes two more string ids, R.string.active and
            // R.string.done.
            replaceFragment(
                ExListFragment.newInstance(
                    R.string.wish_diary_ex,
                    TypeEx.WISH_DIARY,
                    R.string.active,
                    R.string.done
                ), true
            )
        } else if (typeTask == TypeCourseTask.GRATITUDE_DIARY.typeName) {
            replaceFragment(
                ExListFragment.newInstance(
                    R.string.thanks_diary,
                    TypeEx.GRATITUDE_DIARY
                ), true
            )
        } else if (typeTask == TypeCourseTask.MEDITATION.typeName) {
            // Meditation and five senses are opened as plain new fragments with no arguments.
            replaceFragment(
                MeditationFragment(), true
            )
        } else if (typeTask == TypeCourseTask.FAIL_DIARY.typeName) {
            replaceFragment(
                ExListFragment.newInstance(
                    R.string.fail_diary_ex,
                    TypeEx.FAIL_DIARY
                ), true
            )
        } else if (typeTask == TypeCourseTask.ACTS_SELF_LOVE.typeName) {
            replaceFragment(
                ExListFragment.newInstance(
                    R.string.do_love_self_ex,
                    TypeEx.ACTS_SELF_LOVE
                ), true
            )
        } else if (typeTask == TypeCourseTask.PERFECT_LIFE.typeName) {
            replaceFragment(
                ExListFragment.newInstance(
                    R.string.perfect_life_ex,
                    TypeEx.PERFECT_LIFE
                ), true
            )
        } else if (typeTask == TypeCourseTask.FIFE_SENSES.typeName) {
            replaceFragment(
                FiveSensesFirstFragment(), true
            )
        } else if (typeTask == TypeCourseTask.SUCCESS_DIARY.typeName) {
            replaceFragment(
                ExListFragment.newInstance(
                    R.string.success_diary_ex,
                    TypeEx.SUCCESS_DIARY
                ), true
            )
        } else if (typeTask == TypeCourseTask.WORK_WITH_BELIEFS.typeName) {
            replaceFragment(ExListFragment.newInstance(
                R.string.work_with_belief_ex,
                TypeEx.WORK_WITH_BELIEFS
            ), true)
        } else if (typeTask == TypeCourseTask.LIFE_RULES.typeName) {
            replaceFragment(ExListFragment.newInstance(
                R.string.life_rules_ex,
                TypeEx.LIFE_RULES
            ), true)
        } else if (typeTask == TypeCourseTask.POSITIVE_BELIEFS.typeName) {
            replaceFragment(ExListFragment.newInstance(
                R.string.positive_belief_ex,
                TypeEx.POSITIVE_BELIEFS
            ), true)
        } else if (typeTask == TypeCourseTask.DIARY_EMOTIONS.typeName) {
            // Diary emotions, the day poll and the test all pass 0 as the first argument; the day
            // poll and the test use the same EditPollTestFragment and differ only in the boolean,
            // false for the poll and true for the test.
            replaceFragment(EditDiaryEmoFragment.newInstance(0), true)
        } else if (typeTask == TypeCourseTask.POLL_DAY.typeName) {
            replaceFragment(EditPollTestFragment.newInstance(0, false), true)
        } else if (typeTask == TypeCourseTask.POLL_BALANCE.typeName) {
            // The balance poll opens BalanceFragment, not EditPollTestFragment.
            replaceFragment(BalanceFragment(), true)
        } else if (typeTask == TypeCourseTask.TEST.typeName) {
            replaceFragment(EditPollTestFragment.newInstance(0, true), true)
        } else if (typeTask == TypeCourseTask.SELF_ESTEEM.typeName) {
            replaceFragment(ExListFragment.newInstance(
                R.string.self_ex,
                TypeEx.SELF_ESTEEM
            ), true)
        }
    }

    /**
     * Maps a task type to the title and drawable shown on the exercise card. It checks the same
     * typeName values as clickExTask in the same order, and any type with no match, including
     * WRITING and the empty string, gets the hint card below.
     */
    private fun showEx(type: String): MenuEx {
        val ex: MenuEx = if (type == TypeCourseTask.FREE_WRITING.typeName) {
            MenuEx(getString(R.string.free_writing_ex), R.drawable.writing)
        } else if (type == TypeCourseTask.MY_AMBULANCE.typeName) {
            MenuEx(getString(R.string.my_emergency_ex), R.drawable.menu_life_preserver)
        } else if (type == TypeCourseTask.IDEAS_DIARY.typeName) {
            MenuEx(getString(R.string.ideas_diary_ex), R.drawable.idea)
        } else if (type == TypeCourseTask.WISH_DIARY.typeName) {
            MenuEx(getString(R.string.wish_diary_ex), R.drawable.wish)
        } else if (type == TypeCourseTask.GRATITUDE_DIARY.typeName) {
            MenuEx(getString(R.string.thanks_diary), R.drawable.love)
        } else if (type == TypeCourseTask.MEDITATION.typeName) {
            MenuEx(getString(R.string.meditation_ex), R.drawable.lotus)
        } else if (type == TypeCourseTask.FAIL_DIARY.typeName) {
            MenuEx(getString(R.string.fail_diary_ex), R.drawable.menu_sad)
        } else if (type == TypeCourseTask.ACTS_SELF_LOVE.typeName) {
            MenuEx(getString(R.string.do_love_self_ex), R.drawable.menu_self_love)
        } else if (type == TypeCourseTask.PERFECT_LIFE.typeName) {
            MenuEx(getString(R.string.perfect_life_ex), R.drawable.menu_check)
        } else if (type == TypeCourseTask.FIFE_SENSES.typeName) {
            MenuEx(getString(R.string.fife_senses), R.drawable.pick_harmony)
        } else if (type == TypeCourseTask.SUCCESS_DIARY.typeName) {
            MenuEx(getString(R.string.success_diary_ex), R.drawable.menu_trophy)
        } else if (type == TypeCourseTask.WORK_WITH_BELIEFS.typeName) {
            MenuEx(getString(R.string.work_with_belief_ex), R.drawable.menu_hands)
        } else if (type == TypeCourseTask.LIFE_RULES.typeName) {
            MenuEx(getString(R.string.life_rules_ex), R.drawable.menu_pr)
        } else if (type == TypeCourseTask.POSITIVE_BELIEFS.typeName) {
            MenuEx(getString(R.string.positive_belief_ex), R.drawable.menu_positive)
        } else if (type == TypeCourseTask.DIARY_EMOTIONS.typeName) {
            MenuEx(getString(R.string.diary_emo), R.drawable.smile)
        } else if (type == TypeCourseTask.POLL_DAY.typeName) {
            MenuEx(getString(R.string.poll_day_ex), R.drawable.menu_sun)
        } else if (type == TypeCourseTask.POLL_BALANCE.typeName) {
            MenuEx(getString(R.string.poll_day_ex), R.drawable.menu_sun)
        } else if (type == TypeCourseTask.TEST.typeName) {
            // The test card uses the transaction analysis title rather than a test title string.
            MenuEx(getString(R.string.title_transaction_analise), R.drawable.menu_pr)
        } else if (type == TypeCourseTask.SELF_ESTEEM.typeName) {
            MenuEx(getString(R.string.self_ex), R.drawable.pick_like)
        } else {
            // Unknown task type: hint to open the exercise from the main screen
            MenuEx("Открой упражнение через главный экран", R.drawable.tap)
        }

        // Every branch above builds a MenuEx, so the result is never null.
        return ex
    }
}
