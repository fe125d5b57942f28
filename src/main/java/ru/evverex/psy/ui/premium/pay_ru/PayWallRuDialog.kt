/*
 * Shows a bottom-sheet paywall with four plan buttons and reports the chosen plan to the host
 * through the fragment result API. The layout is inflated in onCreateView and bound in
 * onViewCreated. initViews then wires the buttons, and the sheet's root is clipped to a rounded
 * outline. Each plan button dismisses the sheet and posts a bundle under DIALOG_PAY_RU whose
 * PAY_RU entry holds one of the VALUE_ constants. The back button only dismisses, so it sends no
 * result.
 */
package ru.evverex.psy.ui.premium.pay_ru

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.evverex.psy.R
import ru.evverex.psy.databinding.DialogPayRuBinding

class PayWallRuDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogPayRuBinding
    /**
     * While false the regular price view stays visible; when true onViewCreated hides it.
     */
    private var isSecretPrice = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_pay_ru, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogPayRuBinding.bind(view)
        initViews()
        if (!isSecretPrice) binding.priceNormal.visibility = View.VISIBLE
        else binding.priceNormal.visibility = View.GONE

        // Clipping to the outline from RoundOutlineProvider rounds the sheet's top corners over
        // its content.
        binding.root.clipToOutline = true
        binding.root.outlineProvider = outline()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior
        // Shape animations are turned off, then the sheet opens in the expanded state, so the
        // whole sheet shows at once instead of the collapsed peek height.
        behavior.disableShapeAnimations()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    private fun outline(): ViewOutlineProvider {
        return RoundOutlineProvider()
    }

    private fun initViews() {
        val priceForewerPrice = "5990 ₽"
        // The strikethrough span runs from index 0 to the string's length, so the entire forever
        // price is crossed out.
        val spannableString = SpannableString(priceForewerPrice).apply {
            setSpan(
                StrikethroughSpan(),
                0,
                priceForewerPrice.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.forewerPriceText.text = spannableString

        setupPayButton(binding.forewerPayBtn, VALUE_FOREVER)
        setupPayButton(binding.monthPayBtn, VALUE_MONTH)
        setupPayButton(binding.yearPayBtn, VALUE_YEAR)
        setupPayButton(binding.threeMonthPayBtn, VALUE_3_MONTH)

        binding.back.setOnClickListener { dismiss() }
    }

    private fun setupPayButton(button: View, resultValue: String) {
        button.setOnClickListener {
            val resultBundle = Bundle()
            resultBundle.putString(PAY_RU, resultValue)
            dismiss()
            setFragmentResult(DIALOG_PAY_RU, resultBundle)
        }
    }

    companion object {
        const val PAY_RU = "pay_ru"
        const val DIALOG_PAY_RU = "dialog_pay_ru"
        const val VALUE_FOREVER = "forever"
        const val VALUE_MONTH = "one_month"
        const val VALUE_YEAR = "one_year"
        const val VALUE_3_MONTH = "three_month"
    }
}
