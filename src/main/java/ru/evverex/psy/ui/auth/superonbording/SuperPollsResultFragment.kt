/*
 * Turns six percentage scores into 1–5 balance values, picks the lowest-scoring scale as the
 * target, saves both to Prefs and draws the scores as bars and labels. The saving happens in
 * onViewCreated before any drawing, so it runs again each time the view is recreated, and when
 * several scales tie the random target can change. Bar heights are set in posted callbacks once
 * the views are attached. The button then opens RegistrationFragment.
 */
package ru.evverex.psy.ui.auth.superonbording

import android.content.Context
import android.os.Bundle
import android.view.View
import ru.evverex.psy.AppApplication
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentSuperPollsResultBinding
import ru.evverex.psy.ui.auth.resistration.RegistrationFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment

class SuperPollsResultFragment : BindingFragment<FragmentSuperPollsResultBinding>(FragmentSuperPollsResultBinding::inflate) {

    companion object {
        fun newInstance(results: IntArray, icons: IntArray): SuperPollsResultFragment {
            val fragment = SuperPollsResultFragment()
            val args = Bundle()
            args.putIntArray("results", results)
            args.putIntArray("icons", icons)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no "results" array was passed, all six scales count as 100%.
        val resultsArray = requireArguments().getIntArray("results") ?: IntArray(6) { 100 }
        val iconsArray = requireArguments().getIntArray("icons") ?: IntArray(6)

        val prefs = Prefs(requireContext())

        /** готовим значения для каждой шкалы: от 1 до 5 в зависимости от % */
        val valuesByScale = IntArray(6) { index ->
            val percent = resultsArray.getOrElse(index) { 100 }
            /** кладём далее в баланс */
            val value = ((percent * 4) / 100 + 1).coerceIn(1, 5)
            // Integer division with clamping: 0% gives 1, 24% gives 96/100+1 = 1, 25% gives 2, 50%
            // gives 3, 100% gives 5, and values outside 0–100 stay within 1–5.
            value
        }

        /** готовим цель: случайная шкала среди шкал с минимальным значением */
        val minValue = valuesByScale.minOrNull() ?: 5
        // Collects the positions of every scale holding the minimum value, so [3,1,5,1,4,2] gives
        // [1,3].
        val minIndices = valuesByScale.mapIndexed { index, value -> index to value }
            .filter { it.second == minValue }
            .map { it.first }

        // When several scales tie, one of them is chosen at random.
        val targetIndex = if (minIndices.size == 1) minIndices[0] else minIndices.random()

        /** сохраняем */
        prefs.valuesBalance = AppApplication.gson.toJson(valuesByScale)
        prefs.targetBalance = AppApplication.gson.toJson(intArrayOf(targetIndex))
        prefs.firstBalance = true

        binding.title.text = getString(R.string.super_polls_result_title)
        binding.subtitle.text = getString(R.string.super_polls_result_subtitle)
        binding.percentRange.text = getString(R.string.super_polls_result_percent_range)
        binding.button.text = getString(R.string.super_polls_result_button_yes)

        val progressBars = listOf(
            binding.progress1, binding.progress2, binding.progress3,
            binding.progress4, binding.progress5, binding.progress6
        )
        val icons = listOf(
            binding.icon1, binding.icon2, binding.icon3,
            binding.icon4, binding.icon5, binding.icon6
        )
        val percentTexts = listOf(
            binding.percent1, binding.percent2, binding.percent3,
            binding.percent4, binding.percent5, binding.percent6
        )

        // Only the first six results are drawn. If fewer were passed, the remaining bars keep
        // their layout state.
        resultsArray.forEachIndexed { index, percent ->
            if (index < progressBars.size) {
                // Устанавливаем текст процента
                percentTexts[index].text = "$percent%"
                val iconResourceId = iconsArray.getOrElse(index) { 0 }
                // An icon id of 0, or a missing one, keeps the icon from the layout.
                if (iconResourceId != 0) {
                    icons[index].setImageResource(iconResourceId)
                }
                updateProgressBar(progressBars[index], percent)
            }
        }

        binding.button.setOnClickListener {
            replaceFragment(RegistrationFragment.newInstance(true), true)
        }
    }

    private fun updateProgressBar(progressBar: View, percent: Int) {
        progressBar.post {
            // The posted block can run after the fragment is removed, so it does nothing then.
            if (!isAdded) return@post
            val maxHeightDp = 200 // Максимальная высота прогресс-бара
            val parentHeight = dpToPx(maxHeightDp, progressBar.context)
            // With a density of 2, the full height is 400 px, so 50% gives 200 px. A value above
            // 100% goes past 200 dp, and a negative value ends up as 0.
            val newHeight = (parentHeight * percent) / 100f
            val params = progressBar.layoutParams
            params.height = newHeight.toInt().coerceAtLeast(0)
            progressBar.requestLayout()
        }
    }

    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // The fractional pixel is dropped, not rounded.
        return (dp * density).toInt()
    }
}
