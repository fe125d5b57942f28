/*
 * Shows a bottom sheet where the user picks a timer length of 1 to 120 minutes and returns it as a
 * fragment result. The sheet opens fully expanded with rounded top corners drawn by a custom
 * outline. Save publishes the chosen minutes under the "dialog_player" key with the
 * "minutes_player" entry and closes the sheet, while Back only closes it.
 */
package ru.evverex.psy.ui.main.meditation.audio_meditations

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.evverex.psy.R
import ru.evverex.psy.databinding.FragmentPlayerMinBinding

class PlayerMinDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_player_min, container, false)
    }

    /**
     * Set in onViewCreated from the view inflated in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentPlayerMinBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPlayerMinBinding.bind(view)
        initViews()
        binding.root.apply {
            clipToOutline = true
            outlineProvider = outline()
        }
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.apply {
            // Expanded state skips the half-open step, and disabling shape animations stops the
            // corners from being animated as the sheet reaches the expanded state.
            disableShapeAnimations()
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    private fun outline(): ViewOutlineProvider {
        return object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // This is 28 dp in pixels: at density 3 the offset is 84 px, used both as the
                // corner radius and as the extra height below the view.
                val offset = 28 * view.resources.displayMetrics.density
                outline.setRoundRect(
                    0,
                    0,
                    view.width,                             //replace height by  view.height + offset
                    view.height + offset.toInt(),   //to have no rounded corner at the bottom
                    offset
                )                                       //for rounded corners of the started Bottom sheet dialog
            }
        }
    }
    private fun initViews() {
        // Starts at the picker's minimum, so pressing Save without scrolling sends 1.
        var minute = 1
        binding.numberPicker.minValue = 1;
        binding.numberPicker.maxValue = 120
        binding.numberPicker.wrapSelectorWheel = false
        binding.numberPicker.setOnValueChangedListener { _, _, newVal ->
            minute = newVal
        }
        binding.save.setOnClickListener {
            setFragmentResult("dialog_player", bundleOf("minutes_player" to minute))
            dismiss()
        }
        binding.back.setOnClickListener {
            dismiss()
        }

    }
    override fun getTheme() = R.style.CustomBottomSheetDialog

}
