/*
 * Shows the first dark onboarding screen: a two-coloured title and an animated list of six
 * icon-and-text rows, with a Next button that opens OnBoardingDarkSecondFragment. onViewCreated
 * first builds the title from two string resources, then attaches a reversed vertical RecyclerView
 * with a right-to-left layout animation. Last, it feeds the adapter the items from listItems in
 * reverse order.
 */
package ru.evverex.psy.ui.profile.on_boarding.onboarding_part_one

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentOnBoardongDarkFirstBinding
import ru.evverex.psy.utils.replaceFragment

class OnBoardingDarkFirstFragment :
    BindingFragment<FragmentOnBoardongDarkFirstBinding>(FragmentOnBoardongDarkFirstBinding::inflate) {
    /**
     * This is created in onViewCreated before any of its members are used. Reading it earlier
     * would throw.
     */
    private lateinit var adapterOnBoarding: OnBoardingDarkFirstAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.next.setOnClickListener {
            replaceFragment(OnBoardingDarkSecondFragment(), true)
        }
        // Each part of the title gets one span covering its whole length. The two appends build a
        // title whose first string is white and whose second uses text_title_on_boarding.
        val spannableText =
            SpannableString(getString(R.string.on_boarding_dark_title_first)).apply {
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.white)),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        binding.titleOnBoardingDark.append(spannableText)
        val spannableText2 =
            SpannableString(getString(R.string.on_boarding_dark_title_two)).apply {
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.text_title_on_boarding)),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        binding.titleOnBoardingDark.append(spannableText2)

        val animation =
            AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_right_to_left)
        adapterOnBoarding = OnBoardingDarkFirstAdapter()

        binding.recyclerOnBoardingDark.apply {
            // The third argument, true, lays out position 0 at the bottom. Together with the
            // reversed list on the last line, this shows the rows top to bottom in listItems
            // order: happy is at position 0 and drawn lowest, and sun is at position 5 and drawn
            // at the top.
            this.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,true )
            this.adapter = adapterOnBoarding
            layoutAnimation = animation
        }
        adapterOnBoarding.notifyDataSetChanged()
        // The layout animation is scheduled before any items are set. When the items are assigned,
        // the next layout pass shows them with the right-to-left animation.
        binding.recyclerOnBoardingDark.scheduleLayoutAnimation()
        adapterOnBoarding.items = listItems().reversed()


    }

    /**
     * The list holds six rows, from sun to happy. The strings are read through getString, so this
     * must run while the fragment is attached.
     */
    private fun listItems() =
        listOf(
            ItemsBoardingDark(R.drawable.pick_sun, getString(R.string.on_board_dark_first_text_1)),
            ItemsBoardingDark(R.drawable.lotus, getString(R.string.on_board_dark_first_text_2)),
            ItemsBoardingDark(R.drawable.pick_heart, getString(R.string.on_board_dark_first_text_3)),
            ItemsBoardingDark(R.drawable.pick_like, getString(R.string.on_board_dark_first_text_4)),
            ItemsBoardingDark(
                R.drawable.pick_column,
                getString(R.string.on_board_dark_first_text_5)
            ),
            ItemsBoardingDark(R.drawable.pick_happy, getString(R.string.on_board_dark_first_text_6))
        )
}
