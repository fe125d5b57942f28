/*
 * Bottom sheet that lets the user pick a whole number from 1 to 60. On save it sends that number
 * to the parent under the result key "count_cycle" as the Int "count" and then closes; the close
 * button sends nothing.
 */
package ru.evverex.psy.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.evverex.psy.R
import ru.evverex.psy.databinding.NumberPickerDialogBinding

class NumberPickerDialog: BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.number_picker_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = NumberPickerDialogBinding.bind(view)
        bind.close.setOnClickListener {
            dismiss()
        }
        bind.numberPicker.minValue = 1
        bind.numberPicker.maxValue = 60
        // With wrapping off, scrolling stops at 1 and 60 instead of cycling from 60 back to 1.
        bind.numberPicker.wrapSelectorWheel = false
        var value = 0
        bind.numberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            value = newVal
        }
        bind.save.setOnClickListener {
            // Reads the picker's value at click time, so the result always lies within 1..60.
            setFragmentResult("count_cycle", bundleOf("count" to bind.numberPicker.value))
            dismiss()
        }

    }
}
