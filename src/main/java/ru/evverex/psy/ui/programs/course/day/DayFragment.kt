/*
 * Shows one course day: it loads the day through CourseViewModel with the session token and day
 * id, then fills the title, description, two notes and a task list each time the day LiveData
 * emits. Tasks are numbered in the order they arrive and shown with unfinished ones first. Tapping
 * a task opens TaskFragment, and toggling one sends the new state to the view model. Two buttons
 * open an edit dialog that saves the day's mind or happy note. onViewCreated must set dayId and
 * prefs before observe(), because the load call reads both.
 */
package ru.evverex.psy.ui.programs.course.day

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentDayBinding
import ru.evverex.psy.remote.models.response.courses.TaskCourse
import ru.evverex.psy.ui.programs.course.CourseViewModel
import ru.evverex.psy.ui.programs.course.task.TaskFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.dialogs.EditTextDialog
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.viewModel

class DayFragment : BindingFragment<FragmentDayBinding>(FragmentDayBinding::inflate) {

    private val viewModelCourse: CourseViewModel by viewModel { CourseViewModel(requireContext()) }
    private lateinit var prefs: Prefs
    private lateinit var adapterTasks: AdapterTasks
    private var dayId: String = ""
    /**
     * Stays -1 until it is read from the arguments in onViewCreated.
     */
    private var dayCount: Int = -1
    /**
     * Holds the current note text. It is set from the loaded day and from the dialogs, and it
     * prefills the dialog's input.
     */
    private var mind: String = ""
    private var happy: String = ""

    companion object{
        private const val DAY_ID = "day_id"
        private const val COUNT_DAY = "count_day"

        /**
         * Both values go in the arguments bundle rather than constructor parameters, so they
         * survive when the system recreates the fragment.
         */
        fun newInstance(dayId: String, countDay: Int): DayFragment = DayFragment().also {
            val bundle = Bundle()
            bundle.putString(DAY_ID, dayId)
            bundle.putInt(COUNT_DAY, countDay)
            it.arguments = bundle
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing id falls back to an empty string, which is then sent to the load and update
        // calls unchanged.
        dayId = requireArguments().getString(DAY_ID) ?: ""
        dayCount = requireArguments().getInt(COUNT_DAY)
        prefs = Prefs(requireContext())

        // Both callbacks pass the current dayId along, so the task screen and the done-state
        // update refer to this day.
        adapterTasks = AdapterTasks(
            click = { taskId, taskNumber ->
                replaceFragment(TaskFragment.newInstance(taskId, dayId, taskNumber), true)
            },
            isDoneTask = { taskId, isDone ->
                viewModelCourse.updateTaskIsCheck(isDone, taskId, dayId)
            }
        )
        binding.tasks.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.tasks.adapter = adapterTasks

        observe()
        initClicks()
        iniViews()
    }

    private fun iniViews() {
        // The day number is formatted into the day_count string, for example 3 for the third day.
        binding.titleToolbar.text = getString(R.string.day_count, dayCount)
    }

    private fun initClicks() {
        binding.btnMind.setOnClickListener {
            val dialog = EditTextDialog(requireContext())
            val view = dialog.setEditText(getString(R.string.mind_this_day))
            dialog.setEditTextPromo(getString(R.string.mind_this_day), mind)
            dialog.setTitle(getString(R.string.question_mind))
            dialog.setPositiveButton(getString(R.string.save)) {
                val text = view.findViewById<TextView>(R.id.input_text).text.toString()
                mind = text
                // On empty input nothing is sent and the dialog stays open.
                if (mind.isNotEmpty()) {
                    viewModelCourse.updateMindDay(dayId, mind)
                    binding.dayMind.text = text
                    dialog.dismiss()
                }
            }
            dialog.setNegativeButton(getString(R.string.cancel)) {

            }
            dialog.show()
        }

        binding.btnHappyDay.setOnClickListener {
            val dialog = EditTextDialog(requireContext())
            val view = dialog.setEditText(getString(R.string.mind_this_day))
            dialog.setEditTextPromo(getString(R.string.mind_this_day), happy)
            dialog.setTitle(getString(R.string.question_happy))
            dialog.setPositiveButton(getString(R.string.save)) {
                val text = view.findViewById<TextView>(R.id.input_text).text.toString()
                happy = text
                // On empty input nothing is sent and the dialog stays open, as in the mind dialog.
                if (happy.isNotEmpty()) {
                    viewModelCourse.updateHappinessDay(dayId, happy)
                    binding.dayHappy.text = text
                    dialog.dismiss()
                }
            }
            dialog.setNegativeButton(getString(R.string.cancel)) {

            }
            dialog.show()
        }

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

    }

    private fun observe() {
        // The load is requested before observing, and the observer fills the view whenever the day
        // value arrives or changes.
        viewModelCourse.getActiveCourse(prefs.session_token, dayId)
        viewModelCourse.day.observe(viewLifecycleOwner) { day ->
            day?.let {
                binding.titleDay.text = it.title
                binding.descriptionDay.text = it.description
                mind = it.note
                // note_two may be null, so happy falls back to an empty string.
                happy = it.note_two ?: ""
                // Number tasks from 1 in their original order
                val listTasks = mutableListOf<TaskCourse>()
                for ((index, task) in it.tasks.withIndex()) {
                    // The number is written onto the task objects themselves before sorting.
                    // Example: A, B (done), C get 1, 2, 3 and are shown as A 1, C 3, B 2.
                    task.count = index + 1
                    listTasks.add(task)
                }
                // Unfinished tasks go first
                adapterTasks.items = listTasks.sortedBy { task -> task.is_done }
                // The loader is hidden only once a non-null day has arrived.
                binding.progress.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
                // A null or empty note shows a placeholder prompt instead.
                binding.dayMind.text =
                    (it.note ?: "").ifEmpty { getString(R.string.mind_empty_today) }
                binding.dayHappy.text =
                    (it.note_two ?: "").ifEmpty { getString(R.string.what_happing_good_today) }
            }
        }
    }

}
