/*
 * Bottom sheet menu that lets the user add a morning note, an evening note or a plain note. The
 * two flags passed to newInstance decide whether the morning and evening options show a violet
 * checkbox or a grey plus icon. Each tap posts a fragment result under "requestAddNotes", with
 * "type" set to the name of a TypeNotes constant, and then dismisses the sheet. onStart opens the
 * sheet fully expanded, and the custom outline clips the view so that only its top corners are
 * rounded.
 */
package ru.evverex.psy.ui.main.smart_notebook.dialog

import android.content.res.ColorStateList
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.evverex.psy.R
import ru.evverex.psy.databinding.FragmentDialogMenuAddNotesBinding

class DialogAddMenuNotes : BottomSheetDialogFragment() {

    companion object {

        /**
         * Argument keys, written by newInstance and read back in onViewCreated.
         */
        private const val ARG_HAS_MORNING = "ARG_HAS_MORNING"
        private const val ARG_HAS_EVENING = "ARG_HAS_EVENING"

        fun newInstance(hasMorning: Boolean, hasEvening: Boolean): DialogAddMenuNotes {
            val args = Bundle()
            args.putBoolean(ARG_HAS_MORNING, hasMorning)
            args.putBoolean(ARG_HAS_EVENING, hasEvening)
            val fragment = DialogAddMenuNotes()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_dialog_menu_add_notes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDialogMenuAddNotesBinding.bind(view)
        view.outlineProvider = outline()
        view.clipToOutline = true
        // Missing arguments count as false, so that option shows the grey plus icon.
        val hasMorning: Boolean = arguments?.getBoolean(ARG_HAS_MORNING) ?: false
        val hasEvening: Boolean = arguments?.getBoolean(ARG_HAS_EVENING) ?: false

        val grey = ContextCompat.getColor(requireContext(), R.color.normal_color_icon)

        if (hasMorning) {
            // No tint is set in this branch, so the checkbox keeps whatever tint the view already
            // has.
            binding.addMorning.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_box_violet, 0, 0, 0)
        }else{
            binding.addMorning.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_baseline_add_24, 0, 0, 0)
            binding.addMorning.compoundDrawableTintList = ColorStateList.valueOf(grey)
        }

        if (hasEvening) {
            binding.addEvening.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check_box_violet, 0, 0, 0)
        } else {
            binding.addEvening.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_baseline_add_24, 0, 0, 0)
            binding.addEvening.compoundDrawableTintList = ColorStateList.valueOf(grey)
        }

        binding.addEvening.setOnClickListener {

            // The "type" strings equal TypeNotes constant names. A listener registered for
            // "requestAddNotes" on the same fragment manager receives them.
            setFragmentResult("requestAddNotes", bundleOf("type" to "EVENING_NOTES"))
            dismiss()
        }

        binding.addMorning.setOnClickListener {

            setFragmentResult("requestAddNotes", bundleOf("type" to "MORNING_NOTES"))
            dismiss()
        }

        binding.addJustNotes.setOnClickListener {

            setFragmentResult("requestAddNotes", bundleOf("type" to "JUST_NOTES"))
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog exists by then; the cast relies on
        // BottomSheetDialogFragment creating a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.disableShapeAnimations()
        // Expanded state shows the whole menu without the user having to drag it up.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // Rounded outline whose bottom edge lies below the view, so only the top corners are rounded
    private fun outline() = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The radius is 28 dp in pixels; at density 2.0 it is 56 px, and the rectangle reaches
            // 56 px past the bottom edge, so the bottom corners are clipped away.
            val radius = 28 * view.resources.displayMetrics.density
            outline.setRoundRect(0, 0, view.width, (view.height + radius.toInt()), radius)
        }
    }

    /**
     * Supplies the custom bottom sheet style used when the dialog is built.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialog



}
