/*
 * Shows an instruction or article of up to four sections (about, rules, interval, result). Each
 * section's text comes as a string id in the arguments. onViewCreated sets the toolbar and icons,
 * then calls section for each one, and section hides any section whose id is 0.
 */
package ru.evverex.psy.ui.exercise.base.instructions

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentExInstructionsBinding

/**
 * Инструкция к упражнению или статья: до четырёх разделов текста.
 */
class ExInstructionsFragment :
    BindingFragment<FragmentExInstructionsBinding>(FragmentExInstructionsBinding::inflate) {

    companion object {
        /**
         * A section whose id is 0 is hidden; the toolbar falls back to titleId.
         */
        fun newInstance(
            @StringRes titleId: Int,
            @StringRes textId: Int,
            @StringRes threeName: Int = 0,
            @StringRes forName: Int = 0,
            @StringRes toolbarName: Int = titleId,
        ) = ExInstructionsFragment().apply {
            // The bundle keys are read back in onViewCreated; a missing key reads as 0 and hides
            // that section.
            arguments = bundleOf("ONE" to titleId, "TWO" to textId, "THREE" to threeName, "FOR" to forName, "TOOLBAR" to toolbarName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        with(binding) {
            titleToolbar.setText(args.getInt("TOOLBAR"))
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            // Character.toChars turns each code point into one or two chars, so code points above
            // the 16-bit range come out as a surrogate pair.
            iconIntervalTv.text = String(Character.toChars(129300))
            iconRulesTv.text = String(Character.toChars(128220))
            iconResultTv.text = String(Character.toChars(128175))
            // The about section passes no extra views, so with id 0 only its title and text hide.
            section(args.getInt("ONE"), R.string.ex_about, titleAbout, aboutTv)
            section(args.getInt("TWO"), R.string.ex_rules, titleRules, rulesTv, iconRulesTv, rulesContainer)
            section(args.getInt("THREE"), R.string.ex_interval, titleInterval, intervalTv, iconIntervalTv, intervalContainer)
            section(args.getInt("FOR"), R.string.ex_result, titleResult, resultTv, iconResultTv, resultContainer)
        }
    }

    /**
     * With text 0, it hides the title, the text and every extra view given, such as the icon and
     * container. Otherwise it sets both strings. For example, newInstance(a, b) leaves THREE and
     * FOR at 0, hiding the interval and result sections with their icons.
     */
    private fun section(@StringRes text: Int, @StringRes titleText: Int, title: TextView, textView: TextView, vararg other: View) {
        if (text == 0) {
            (other.toList() + title + textView).forEach { it.visibility = View.GONE }
        } else {
            title.setText(titleText)
            textView.setText(text)
        }
    }
}
