/*
 * Shows one course's details in one of two modes, chosen by the "is_active_course" argument.
 * Catalog mode loads the course by id through getCourse and lists its days in AdapterDays. Active
 * mode loads the user's current course with the session token and lists its days in
 * AdapterActiveCourseDays. onViewCreated reads the arguments and Prefs, builds both adapters and
 * picks one, then wires the toolbar tint, the click handlers and the LiveData observers. The
 * observers fill courseName, descriptionCourse and isCompleteCourse, which the share and delete
 * handlers read later.
 */
package ru.evverex.psy.ui.programs.course

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.math.abs
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentCourseBinding
import ru.evverex.psy.ui.auth.AuthFragment
import ru.evverex.psy.ui.premium.trial.TrialFragment
import ru.evverex.psy.ui.programs.ProgramsFragment
import ru.evverex.psy.ui.programs.course.day.DayFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment
import ru.evverex.psy.utils.setImageWithoutPlaceHolder
import ru.evverex.psy.utils.showSnackBar
import ru.evverex.psy.viewModel

class CourseFragment : BindingFragment<FragmentCourseBinding>(FragmentCourseBinding::inflate) {
    private val viewModel: CourseViewModel by viewModel { CourseViewModel(requireContext()) }
    private lateinit var adapterDays: AdapterDays
    private lateinit var adapterActiveCourseDays: AdapterActiveCourseDays
    private lateinit var prefs: Prefs
    /**
     * Falls back to an empty string when the argument is missing. Used by getCourse and
     * startCourse.
     */
    private var courseId: String = ""
    /**
     * Fixed once in onViewCreated. It decides which adapter is attached, which buttons are visible
     * and which LiveData is observed.
     */
    private var isActiveCourse = false
    /**
     * Holds the last description rendered by an observer. The share handler sends it. When the
     * active course is complete it is replaced by the completion title.
     */
    private var descriptionCourse = ""
    private var courseName = ""
    /**
     * Toggle state for the showDesc button. It starts false (collapsed) and is flipped only inside
     * isEcspanded.
     */
    private var isEcspanded = false
    /**
     * Set by the active-course observer. It makes both delete buttons call saveCourse(false)
     * instead of deleteActiveCourse.
     */
    var isCompleteCourse = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = Prefs(requireContext())
        courseId = requireArguments().getString("course_id") ?: ""
        isActiveCourse = requireArguments().getBoolean("is_active_course")
        // In catalog mode a tapped day is never opened; the tap only shows a snackbar.
        adapterDays = AdapterDays(
            click = {
                showSnackBar(binding.back, getString(R.string.days_opened))
            }
        )
        // A day opens only when one of the three premium flags is true or a promocode is stored.
        // Otherwise a dialog offers TrialFragment, and its negative button does nothing.
        adapterActiveCourseDays = AdapterActiveCourseDays(
            click = { dayId, dayNumber ->
                if (prefs.isPremiumSite || prefs.isPremiumPromo || prefs.isPremiumBilling || prefs.promocode != null) {
                    replaceFragment(DayFragment.newInstance(dayId, dayNumber), true)
                } else {
                    showDialog(
                        getString(R.string.course_pay_premium),
                        getString(R.string.extend),
                        getString(R.string.later),
                        clickPositive = {
                            replaceFragment(TrialFragment(), true)
                        }, clickNegative = {

                        })
                }
            }, dayIsBlock = {
                if (it) {
                    // Only a true value shows the message; false is ignored.
                    showSnackBar(binding.days, getString(R.string.this_day_close))
                }

            }
        )
        binding.days.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Both adapters exist, but only the one matching the mode is attached.
        binding.days.adapter = if (isActiveCourse) adapterActiveCourseDays else adapterDays
        stateIconTab(view)
        initClicks()
        initViews()
        observe()
    }

    private fun observe() {
        // The server confirmed deletion of the active course, so the screen closes.
        viewModel.isActiveCourseDelete.observe(viewLifecycleOwner) {
            if (it) {
                showSnackBar(binding.delete, getString(R.string.course_deleted))
                parentFragmentManager.popBackStack()
            }
        }
        // In catalog mode this observer ignores the event because isActiveCourse is false. The
        // second observer registered further down handles it instead.
        viewModel.isActiveCourseStarted.observe(viewLifecycleOwner) {
            if (it && isActiveCourse) {
                showSnackBar(binding.delete, getString(R.string.course_started))
                parentFragmentManager.popBackStack()
            }
        }
        if (isActiveCourse) {
            binding.delete.visibility = View.VISIBLE
            binding.startCourse.visibility = View.GONE
            // The request uses the stored session token. prefs must already be set, which
            // onViewCreated does before calling observe.
            viewModel.getActiveCourse(prefs.session_token)
            viewModel.activeCourse.observe(viewLifecycleOwner) {
                if (it != null) {
                    binding.titleCourse.text = it.active_course.title
                    courseName = it.active_course.title ?: ""
                    val descriptionText = it.active_course.description + "\n\n" + it.active_course.for_whom + "\n\n" + it.active_course.results
                    binding.description.text = descriptionText
                    descriptionCourse = descriptionText
                    binding.photo.setImageWithoutPlaceHolder(it.active_course.image ?: "")
                    // Numbers are assigned before sorting, so each day keeps its original 1-based
                    // position. Example: A (all done), B and C (unfinished) get 1, 2, 3. The
                    // stable sort on false-before-true then gives B(2), C(3), A(1).
                    it.active_course.days?.forEachIndexed { index, day ->
                        day.count = index + 1
                    }
                    // Days with unfinished tasks come first
                    var list = it.active_course.days?.sortedBy { day ->
                        day.tasks.all { task -> task.is_done }
                    } ?: emptyList()
                    // The sorted list is stored in a `var` but is not reassigned.
                    adapterActiveCourseDays.items = list
                    binding.progress.visibility = View.GONE
                    binding.linearLayout.visibility = View.VISIBLE
                }
                // When the course or its days are null, the result is false. An empty day list, or
                // days with no tasks, count as complete, because all() is true on an empty
                // collection.
                var isComplete = it?.active_course?.days?.let {
                    it.flatMap { day -> day.tasks }.all {
                        it.is_done
                    }
                } ?: false
                if (isComplete) {
                    binding.containerCompleteActiveCourse.visibility = View.VISIBLE
                    isCompleteCourse = true
                    // The completion title also replaces descriptionCourse, so sharing a finished
                    // course sends this text instead of the description.
                    val descriptionText = String(Character.toChars(0x1f973)) + " " + getString(R.string.completed_corse)
                    binding.titleActiveCourse.text = descriptionText
                    descriptionCourse = descriptionText
                } else {
                    binding.containerCompleteActiveCourse.visibility = View.GONE
                    isCompleteCourse = false
                }
            }
        } else {
            binding.delete.visibility = View.GONE
            viewModel.getCourse(courseId)
            viewModel.course.observe(viewLifecycleOwner) {
                if (it != null) {
                    binding.titleCourse.text = it.about?.title
                    courseName = it.about?.title ?: ""
                    val descriptionText = "${it.about?.description}\n\n${it.about?.for_whom}\n\n${it.about?.results}"
                    binding.description.text = descriptionText

                    binding.photo.setImageWithoutPlaceHolder(it.about?.image ?: "")
                    descriptionCourse = descriptionText
                    it.days?.forEachIndexed { index, day ->
                        day.count = index + 1
                    }
                    // When days is null, the adapter keeps whatever items it already had.
                    it.days?.let {
                        adapterDays.items = it
                    }

                    binding.progress.visibility = View.GONE
                    binding.linearLayout.visibility = View.VISIBLE
                }
            }
            // After a catalog course starts, two back-stack entries are popped and
            // ProgramsFragment is opened. The value is then reset to false, so a later
            // re-observation does not repeat this navigation.
            viewModel.isActiveCourseStarted.observe(viewLifecycleOwner) {
                if (it) {
                    showSnackBar(binding.startCourse, getString(R.string.begin_course_activated))
                    parentFragmentManager.popBackStack()
                    parentFragmentManager.popBackStack()
                    replaceFragment(ProgramsFragment(), true)
                    viewModel.isActiveCourseStarted.value = false
                }
            }
        }
    }

    private fun initClicks() {
        binding.delete.setOnClickListener {
            // A completed course is only unmarked locally through saveCourse(false). An unfinished
            // one is deleted on the server with the token. Either way the screen pops at once,
            // without waiting for the result.
            showDialog(getString(R.string.delete_this_course), getString(R.string.yes), getString(R.string.no), clickPositive = {
                if (isCompleteCourse) {
                    viewModel.saveCourse(false)
                    parentFragmentManager.popBackStack()
                } else {
                    viewModel.deleteActiveCourse(prefs.session_token)
                    parentFragmentManager.popBackStack()
                }

            }, clickNegative = {

            })
        }
        binding.share.setOnClickListener {
            val text = getString(R.string.recomend_course)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // The shared text is the recommendation string, a blank line, descriptionCourse, then
            // a fixed link on its own line.
            intent.putExtra(Intent.EXTRA_TEXT, text + "\n\n" + descriptionCourse + "\nhttps://links.example/share")
            startActivity(Intent.createChooser(intent, getString(R.string.share_course)))
        }
        binding.saveCourse.setOnClickListener {
            // The screen is popped before saveCourse(true) runs.
            showDialog(getString(R.string.save_this_course), getString(R.string.yes), getString(R.string.no), clickPositive = {
                parentFragmentManager.popBackStack()
                viewModel.saveCourse(true)
            }, clickNegative = {

            })
        }
        // Same branching as the toolbar delete button, but in the complete case the pop comes
        // before saveCourse(false).
        binding.deleteCourse.setOnClickListener {
            showDialog(getString(R.string.delete_this_course), getString(R.string.yes), getString(R.string.no), clickPositive = {
                if (isCompleteCourse) {
                    parentFragmentManager.popBackStack()
                    viewModel.saveCourse(false)
                } else {
                    viewModel.deleteActiveCourse(prefs.session_token)
                    parentFragmentManager.popBackStack()
                }
            }, clickNegative = {

            })
        }
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.startCourse.setOnClickListener {
            // An empty token means no logged-in session, so the user is asked to log in via
            // AuthFragment.
            if (prefs.session_token.isEmpty()) {
                showDialogBase(
                    getString(R.string.profile_login),
                    getString(R.string.login_profile),
                    getString(R.string.cancel),
                    {
                        replaceFragment(AuthFragment(), true)
                    }, {

                    }
                )
            } else if (prefs.isPremiumSite || prefs.isPremiumPromo || prefs.isPremiumBilling || prefs.promocode != null) {
                // prefs.hasActiveCourse blocks starting a second course. The user only sees a
                // snackbar.
                if (!prefs.hasActiveCourse) {
                    viewModel.startCourse(courseId)
                } else {
                    showSnackBar(binding.startCourse, getString(R.string.has_active_course))
                }
            } else {
                replaceFragment(TrialFragment(), true)
            }

        }
        binding.showDesc.setOnClickListener {
            // Toggles between 8 lines and unlimited. Any value other than 8 is set to 8.
            binding.description.maxLines = if (binding.description.maxLines == 8) Integer.MAX_VALUE else 8
            // Runs after the line change and flips the button's own state, which starts in sync
            // with the 8-line default.
            isEcspanded(binding.showDesc)
        }
        resources.configuration.locale.displayLanguage
    }

    private fun stateIconTab(view: View) {
        val appBar = binding.mainAppbar
        appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Icons switch to the dark tint once the toolbar is mostly collapsed
            val isMostlyCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange * 0.7
            binding.back.isActivated = isMostlyCollapsed
            binding.share.isActivated = isMostlyCollapsed
            binding.delete.isActivated = isMostlyCollapsed
            if (isMostlyCollapsed) {
                binding.back.imageTintList = ContextCompat.getColorStateList(binding.back.context, R.color.normal_color_icon)
                binding.share.imageTintList = ContextCompat.getColorStateList(binding.share.context, R.color.normal_color_icon)
                binding.delete.imageTintList = ContextCompat.getColorStateList(binding.delete.context, R.color.normal_color_icon)
            } else {
                binding.back.imageTintList = ContextCompat.getColorStateList(binding.back.context, R.color.white)
                binding.share.imageTintList = ContextCompat.getColorStateList(binding.share.context, R.color.white)
                binding.delete.imageTintList = ContextCompat.getColorStateList(binding.delete.context, R.color.white)
            }
        }
    }

    private fun initViews() {
    }

    /**
     * When expanded, this restores the background and the 0° arrow, and pulls the button up over
     * two text lines. When collapsed, it clears the background, turns the arrow 180° and drops the
     * overlap. The flag is flipped last.
     */
    private fun isEcspanded(view: View) {
        if (isEcspanded == true) {
            view.visibility = View.VISIBLE
            view.setBackgroundResource(R.drawable.bg_textview)
            view.rotation = 0f
            setTopOffset(view, binding.description.getLineHeight() * 2)
            isEcspanded = false
        } else {
            view.visibility = View.VISIBLE
            view.background = null
            view.rotation = 180f
            setTopOffset(view, 0)
            isEcspanded = true
        }
    }

    /**
     * Moves the view up by newOffset through a negative top margin, and adds equal top padding so
     * its content stays in place. Example: a line height of 40 gives newOffset 80, margin -80 and
     * top padding 80. Nothing changes when the margin already matches. The view's layoutParams
     * must be MarginLayoutParams, or the cast throws.
     */
    private fun setTopOffset(view: View, newOffset: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        if (params.topMargin != -newOffset) {
            params.topMargin = -newOffset
            view.setLayoutParams(params)
            view.setPadding(0, newOffset, 0, 0)
        }
    }

    /**
     * Both buttons run their callback from the dialog's click listener. Callers pass an empty
     * lambda when cancelling needs no action.
     */
    private fun showDialog(msg: String, textPositiveBtn: String, textNegativeBtn: String, clickPositive: () -> Unit, clickNegative: () -> Unit) {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setMessage(msg)
        builder.setPositiveButton(textPositiveBtn) { _, _ ->
            clickPositive()
        }
        builder.setNegativeButton(textNegativeBtn) { _, _ ->
            clickNegative()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    companion object {
        /**
         * Stores the arguments under the keys onViewCreated reads. Without the flag the fragment
         * opens in catalog mode.
         */
        fun newInstance(courseId: String, isActiveCourse: Boolean = false) = CourseFragment().apply {
            arguments = bundleOf("course_id" to courseId, "is_active_course" to isActiveCourse)
        }
    }
}
