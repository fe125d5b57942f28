/*
 * Shows a bottom-sheet menu that opens fully expanded once started. Each of its two buttons sends
 * the fragment result "check" to the parent with one boolean flag set and then closes the sheet,
 * so the parent's listener tells the choice apart by which key is present.
 */
package ru.evverex.psy.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.evverex.psy.R
import ru.evverex.psy.databinding.FragmentDialogInfoBinding

class MenuDialog: BottomSheetDialogFragment() {
    override fun getTheme() = R.style.CustomBottomSheetDialog
    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    private lateinit var bind: FragmentDialogInfoBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = FragmentDialogInfoBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.apply {
            disableShapeAnimations()
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.close.setOnClickListener {
            // Closing here sends no result, so the parent's listener is not called.
            dismiss()
        }
        bind.btnDiaryEmotions.setOnClickListener {
            setFragmentResult("check", bundleOf("diary_emo" to true))
            dismiss()
        }

        bind.btnPollDay.setOnClickListener {
            setFragmentResult("check", bundleOf("poll_day" to true))
            dismiss()
        }
    }
}
