/*
 * Lists the user's completed courses in the reverse of the order the server returns. Tapping one
 * opens its detail screen. onViewCreated builds Prefs first, because observe() reads the session
 * token to start the request. The screen starts in a loading state; the courses observer ends it
 * with either the list or an empty-archive placeholder, and the error observer ends it with a
 * snackbar.
 */
package ru.evverex.psy.ui.programs.complete

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentCompleteCoursesBinding
import ru.evverex.psy.ui.programs.complete.complete_course.CompleteCourseFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.showSnackBar
import ru.evverex.psy.viewModel

class CompleteCoursesFragment : BindingFragment<FragmentCompleteCoursesBinding>(
    FragmentCompleteCoursesBinding::inflate) {

    private val viewModel by viewModel<CompleteCoursesViewModel>()
    private lateinit var adapterComplete: AdapterCompleteCourse
    private lateinit var prefs: Prefs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before observe(), which reads session_token from this instance.
        prefs = Prefs(requireContext())
        // The adapter is assigned after this call, which still works because LiveData delivers
        // only once the view lifecycle is started.
        observe()
        // The tapped course id is passed to newInstance, and the new fragment replaces this one.
        adapterComplete = AdapterCompleteCourse { courseId ->
            replaceFragment(
                CompleteCourseFragment.newInstance(courseId),
                true,
                false
            )
        }

        binding.completeCourses.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = adapterComplete
        }
        initClicks()
    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun observe() {
        viewModel.getCompleteCourses(prefs.session_token)
        viewModel.courses.observe(viewLifecycleOwner) {
            // Both branches hide the progress indicator. An empty list shows the archive
            // placeholder instead of the RecyclerView.
            if (it.isNotEmpty()) {
                // reversed() returns a new list, so the view model's list keeps its original
                // order.
                adapterComplete.items = it.reversed()
                binding.progress.visibility = View.GONE
                binding.completeCourses.visibility = View.VISIBLE
                binding.emptyListArchive.visibility = View.GONE
            } else {
                binding.progress.visibility = View.GONE
                binding.completeCourses.visibility = View.GONE
                binding.emptyListArchive.visibility = View.VISIBLE
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // A failed request ends the wait with a message, shown once; coming back asks again.
            if (it != null) {
                // Only the spinner is hidden here. The list and the empty placeholder stay hidden,
                // or as the last result left them.
                binding.progress.visibility = View.GONE
                binding.root.showSnackBar(getString(R.string.error_unknown))
                viewModel.error.value = null
            }
        }
    }
}
