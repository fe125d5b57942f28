/*
 * Presents a color picker in a bottom sheet and, on save, returns the chosen color as an Int under
 * COLOR in a fragment result keyed COLOR_KEY. Closing the sheet sends nothing. The binding is
 * inflated in onCreateView and must exist before onViewCreated wires the bubble flag and the
 * buttons.
 */
package ru.evverex.psy.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.flag.FlagMode
import ru.evverex.psy.databinding.DialogColorPickerBinding

class DialogColorPicker : BottomSheetDialogFragment() {
    private lateinit var bind: DialogColorPickerBinding
    /**
     * A parent passes COLOR_KEY to setFragmentResultListener and reads COLOR from the bundle it
     * receives.
     */
    companion object {
        const val COLOR_KEY = "color_key"
        const val COLOR = "color"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DialogColorPickerBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flag = BubbleFlag(requireContext())
        flag.flagMode = FlagMode.FADE
        bind.colorPickerView.flagView = flag
        bind.close.setOnClickListener {
            dismiss()
        }
        bind.save.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(
                COLOR,
                bind.colorPickerView.color
            )
            setFragmentResult(COLOR_KEY, bundle)
            dismiss()
        }
    }
}
