/*
 * Shows one completed course and lets the user delete it. It reads the course id from its
 * arguments, asks the view model to load that course with the stored session token, and fills the
 * title and a vertical list of day notes when the LiveData emits. The delete button asks for
 * confirmation first, then sends the delete request and pops back.
 */
package ru.evverex.psy.ui.programs.complete.complete_course

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentCompleteCourseBinding
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.viewModel

class CompleteCourseFragment : BindingFragment<FragmentCompleteCourseBinding>(FragmentCompleteCourseBinding::inflate) {

    lateinit var prefs: Prefs
    private var courseId: String = ""

    private lateinit var adapterNotes: AdapterNotesCompleteCourse
    private val viewModel: CompleteCourseViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = Prefs(requireContext())
        // Falls back to an empty string when the argument is absent, so the later lookup only
        // matches a course whose id is empty.
        courseId = requireArguments().getString(COURSE_ID) ?: ""
        // The adapter must exist before observe() runs, because the observer assigns its items and
        // the property is lateinit.
        adapterNotes = AdapterNotesCompleteCourse()
        observe()
        initClicks()
        initViews()
    }

    private fun initViews() {
        binding.days.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)
            adapter = adapterNotes
        }
    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.delete.setOnClickListener {
            showDialogBase(getString(R.string.delete_complete_course),
                getString(R.string.yes),
                getString(R.string.no),
                {
                    // The back stack is popped right after the request is issued, without waiting
                    // for the view model's empty success callback.
                    viewModel.deleteCourse(prefs.session_token,courseId)
                    parentFragmentManager.popBackStack()
                },{}
            )
        }
    }


    private fun observe() {
        // The request starts before the observer is registered; LiveData keeps its latest value,
        // so the observer still receives it. Each time the view is created, the request runs
        // again.
        viewModel.getCompleteCourse(prefs.session_token, courseId)
        viewModel.course.observe(viewLifecycleOwner){
            binding.titleCourse.text = it.title
            adapterNotes.items = it.days
            // The progress indicator stays visible until the first course value arrives, and only
            // then is the content shown.
            binding.progress.visibility = View.GONE
            binding.linearLayout.visibility = View.VISIBLE
        }
    }


    companion object {
        private const val COURSE_ID = "course_id"

        /**
         * Stores the id under the same key that onViewCreated reads back.
         */
        fun newInstance(courseId: String) = CompleteCourseFragment().apply {
            arguments = Bundle().apply {
                putString(COURSE_ID, courseId)
            }
        }
    }
}
