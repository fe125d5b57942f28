/*
 * Shows the course catalogue, filtered by language and category, along with a card for the user's
 * active course. Each emission of the view model's courses LiveData is filtered to the app or
 * system language and to courses that have days. That emission also rebuilds the category chips
 * with the first one selected and narrows the list to that first category. Tapping a chip marks it
 * selected and filters again from the full list. The active-course card is fed by separate
 * LiveData, which onResume refreshes only when a session token is stored.
 */
package ru.evverex.psy.ui.programs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import ru.astrocode.flm.FlowLayoutManager
import ru.evverex.psy.AppActivity
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentProgramsBinding
import ru.evverex.psy.ui.auth.AuthFragment
import ru.evverex.psy.ui.programs.complete.CompleteCoursesFragment
import ru.evverex.psy.ui.programs.course.CourseFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.viewModel

class ProgramsFragment : BindingFragment<FragmentProgramsBinding>(FragmentProgramsBinding::inflate) {

    private val viewModel by viewModel<ProgramsViewModel>()
    private lateinit var adapterCategories: AdapterCategory
    private lateinit var adapterCourses: AdapterCourses
    /**
     * Rebuilt on each courses emission. Chip taps change its isSelected flags in place and then
     * hand the same list back to the adapter.
     */
    private lateinit var categoryList: MutableList<CategorySelected>
    /**
     * Stays empty until an active course arrives, and goCourse passes it to CourseFragment as it
     * is.
     */
    private var activeCourseId: String = ""
    private lateinit var prefs: Prefs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppActivity).updateNavigation(this)
        prefs = Prefs(requireContext())

        // Marks selected only the entries whose title equals the tapped chip's title, then filters
        // the courses again by that title.
        adapterCategories = AdapterCategory { category ->
            categoryList.onEach { it.isSelected = (it.title == category.title) }
            adapterCategories.items = categoryList
            filterCoursesByCategory(category.title)
        }
        binding.categories.layoutManager = FlowLayoutManager(1)
        binding.categories.adapter = adapterCategories

        adapterCourses = AdapterCourses {
            replaceFragment(CourseFragment.newInstance(it), true)
        }
        binding.courses.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.courses.adapter = adapterCourses

        observe()
        initClicks()
    }

    private fun initClicks() {
        binding.archive.setOnClickListener {
            // A non-empty session token stands for a logged-in user. Without one, the archive
            // button opens auth instead of completed courses.
            if (prefs.session_token.isNotEmpty()) {
                replaceFragment(CompleteCoursesFragment(), true)
            } else {
                replaceFragment(AuthFragment(), true)
            }
        }
        binding.containerActiveCourse.setOnClickListener { }
        binding.goCourse.setOnClickListener {
            replaceFragment(CourseFragment.newInstance(activeCourseId,true), true)
        }
    }


    /**
     * Filters the view model's full list, not the adapter's current items, so each category switch
     * starts fresh. An empty langApp falls back to the system language here, and courses without
     * days are dropped.
     */
    private fun filterCoursesByCategory(category: String) {
        viewModel.courses.value?.let { courses ->
            val filteredCourses = courses.filter { course ->
                (course.about?.category == category) &&
                        (course.about?.lang == if (prefs.langApp.isNotEmpty()) prefs.langApp else Locale.getDefault().language)
            }.filter {
                !it.days.isNullOrEmpty()
            }
            adapterCourses.setItems(filteredCourses)
        }
    }

    private fun observe() {

        // Loading starts before the observer is attached. LiveData still delivers its latest value
        // once the observer becomes active.
        viewModel.loadCourses()
        viewModel.courses.observe(viewLifecycleOwner) {
            apiObjects ->
            if (apiObjects != null) {

                // Use the app language if set, otherwise fall back to the system language
                val courses = apiObjects.filter { course ->
                    course.about?.lang == if (prefs.langApp.isNotEmpty()) prefs.langApp else Locale.getDefault().language
                }.filter {
                    !it.days.isNullOrEmpty()
                }

                adapterCourses.setItems(courses)
                // Categories keep the order of first appearance after distinct, blanks are
                // dropped, and index 0 starts selected. For example, categories A, B, A and blank
                // give chips A (selected) and B.
                categoryList = courses.mapNotNull { it.about?.category }
                    .distinct()
                    .filter { it.isNotBlank() }
                    .mapIndexed { index, categoryTitle ->
                        CategorySelected(title = categoryTitle, isSelected = index == 0)
                    }.toMutableList()

                adapterCategories.items = categoryList

                // Without this call, the list would show every course in the matching language
                // even though the first chip looks selected.
                if (categoryList.isNotEmpty()) {
                    filterCoursesByCategory(categoryList.first().title)
                }

                // The spinner is hidden only when a non-null list arrives.
                binding.progress.visibility = View.GONE
            }
        }

        viewModel.isActiveCourse.observe(viewLifecycleOwner){
            if (it) {
                binding.containerActiveCourse.visibility = View.VISIBLE
            }else binding.containerActiveCourse.visibility = View.GONE

        }

        viewModel.activeCourse.observe(viewLifecycleOwner){
            if (it != null) {
                binding.nameCourse.text = it.active_course.title
                activeCourseId = it.active_course.active_course_id
                // 128171 is U+1F4AB (dizzy symbol emoji)
                binding.titleActiveCourse.text = String(Character.toChars(128171)) +
                        " " + getString(R.string.active_course_title)

                // A day counts as complete when all its tasks are done, so a day with no tasks
                // also counts. The result is null when days is null.
                val completeDays = it.active_course.days?.filter { day->
                    day.tasks.all { task->
                        task.is_done
                    }
                }?.count()
                binding.progressDays.text = getString(R.string.completed_days,  completeDays, it.active_course.period)

                // 129395 is U+1F973 (partying face emoji)
                if (it.active_course.days?.flatMap { day->day.tasks }?.all { it.is_done } == true){
                    binding.titleActiveCourse.text = String(Character.toChars(129395)) +
                            " " + getString(R.string.completed_corse)
                }else binding.titleActiveCourse.text = String(Character.toChars(128171)) +
                        " " + getString(R.string.active_course_title)
            }
        }

    }

    /**
     * The bottom navigation is shown while this fragment is started and hidden again in onStop.
     */
    override fun onStart() {
        super.onStart()
        (activity as AppActivity).setBottomNavigationVisible(true)
    }
    override fun onResume() {
        super.onResume()
        (activity as AppActivity).updateNavigation( ProgramsFragment())
        // The active course is requested on every resume, but only for a logged-in user.
        if (prefs.session_token.isNotEmpty()){
            viewModel.getActiveCourse(prefs.session_token, prefs)
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as AppActivity).setBottomNavigationVisible(false)
    }
}
