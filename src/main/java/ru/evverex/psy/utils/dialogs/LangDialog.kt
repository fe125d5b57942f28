/*
 * Lets the user switch the app language between RU and EN from a fully expanded bottom sheet. The
 * stored Prefs.langApp value decides which checkmark is shown. Each language button stores its
 * code in Prefs, recreates the hosting AppActivity, and then closes the sheet.
 */
package ru.evverex.psy.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.evverex.psy.AppActivity
import ru.evverex.psy.databinding.DialogFragmentLangBinding
import ru.evverex.psy.utils.Prefs

class LangDialog : BottomSheetDialogFragment() {
    private lateinit var bind: DialogFragmentLangBinding

    companion object {
        const val RU = "ru"
        const val EN = "en"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DialogFragmentLangBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully expanded rather than at its peek height, with shape animations
        // off. The cast requires the dialog to be a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.disableShapeAnimations()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pref = Prefs(requireContext())
        // Any stored value other than RU checks English.
        if (pref.langApp == RU) {
            bind.isDoneRu.isChecked = true
            bind.isDoneEn.isChecked = false
        } else {
            bind.isDoneRu.isChecked = false
            bind.isDoneEn.isChecked = true
        }
        bind.close.setOnClickListener {
            this.dismiss()
        }
        bind.btnRu.setOnClickListener {
            // The choice is saved before recreate, so the rebuilt activity starts with the new
            // value. The host must be an AppActivity, or the cast throws.
            pref.langApp = RU
            (activity as AppActivity).recreate()
            dismiss()
        }
        bind.btnEn.setOnClickListener {
            pref.langApp = EN
            (activity as AppActivity).recreate()
            dismiss()
        }
    }
}
