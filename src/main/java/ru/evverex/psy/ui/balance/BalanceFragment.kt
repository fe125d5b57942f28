/*
 * Runs a six-question balance poll in a ViewPager, with every answer starting at 3 and changed
 * through AdapterValuesBalance. On the last page the next button saves the answers as JSON in
 * prefs, posts an empty "result" fragment result, pops this screen and opens the progress screen
 * for the lowest-rated area. The companion arrays are matched by area index and are also read by
 * HelperFragment for its target list and radar chart.
 */
package ru.evverex.psy.ui.balance

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ru.evverex.psy.AppApplication
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentBalanceBinding
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment

class BalanceFragment :
	BindingFragment<FragmentBalanceBinding>(FragmentBalanceBinding::inflate) {


	companion object {
		/**
		 * The string ids are read in this order, and that order sets the page order.
		 */
		val questions = intArrayOf(
			R.string.balance_poll_1, R.string.balance_poll_2, R.string.balance_poll_3,
			R.string.balance_poll_4,R.string.balance_poll_5,R.string.balance_poll_6)

		val target = intArrayOf(
			R.string.target_balance_poll_1, R.string.target_balance_poll_2,
			R.string.target_balance_poll_3, R.string.target_balance_poll_4,
			R.string.target_balance_poll_5,R.string.target_balance_poll_6)

		val targetForRadar = intArrayOf(
			R.string.caps_target_balance_poll_1, R.string.caps_balance_poll_2, R.string.caps_balance_poll_3,
			R.string.caps_balance_poll_4,R.string.caps_balance_poll_5,R.string.caps_balance_poll_6)

		/**
		 * The drawables are listed in reverse numbering: area 0 uses pick_balance_6.
		 */
		val image = intArrayOf(
			R.drawable.pick_balance_6, R.drawable.pick_balance_5, R.drawable.pick_balance_4,
			R.drawable.pick_balance_3, R.drawable.pick_balance_2, R.drawable.pick_balance_1)
	}

	private lateinit var prefs: Prefs


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		prefs = Prefs(requireContext())

		binding.apply {
			back.setOnClickListener {
				parentFragmentManager.popBackStack()
			}
			val questionText = questions.map { resources.getString(it) }
			// The start value 3 shows as seek bar progress 2.
			val answers = IntArray(questionText.size) { 3 }
			viewPager.adapter = AdapterValuesBalance(
				questionText,
				answers
			)

			nextQuestion.setOnClickListener {

				// With six questions lastIndex is 5, so the sixth press saves instead of paging.
				if (questionText.lastIndex == viewPager.currentItem) {
					prefs.valuesBalance = AppApplication.gson.toJson(answers)
					// Listeners registered for "result" react to the key alone, since the bundle
					// is empty.
					requireActivity().supportFragmentManager.setFragmentResult("result",bundleOf())

					parentFragmentManager.popBackStack()
					// Open progress for the lowest-rated balance area
					replaceFragment(
						ProgressBalanceFragment.newInstance(answers.indexOf(answers.min())),
						true
					)
					// This flag is set only when the poll is finished on its last page.
					prefs.firstBalance = true
				} else viewPager.currentItem++
			}
		}
	}
}
