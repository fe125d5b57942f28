/*
 * Shows the dark hello step of onboarding: a two-colour title, an animated list of six
 * icon-and-text rows, and a button that moves on to the start step. onViewCreated builds the
 * title, sets up the RecyclerView with its layout animation, and then hands the reversed list from
 * listItems to SuperOnBordingHelloAdapter, whose setter sets off the first real layout.
 */
package ru.evverex.psy.ui.auth.superonbording

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentSuperOnBordingHelloBinding
import ru.evverex.psy.utils.replaceFragment

class SuperOnBordingHelloFragment : BindingFragment<FragmentSuperOnBordingHelloBinding>(FragmentSuperOnBordingHelloBinding::inflate) {
    private lateinit var adapterOnBoarding: SuperOnBordingHelloAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        with(binding) {

            // Pops the top back stack entry first, so the current entry is gone before
            // SuperOnBordingStartFragment is handed to replaceFragment.
            next.setOnClickListener {
                parentFragmentManager.popBackStack()
                replaceFragment(SuperOnBordingStartFragment(), true)
            }

            // The first part of the title is coloured white across its whole length, from 0 to
            // length.
            val firstTitle = SpannableString(getString(R.string.on_boarding_dark_title_first))
            firstTitle.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.white)), 0,
                firstTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            titleOnBoardingDark.append(firstTitle)

            // The second part gets the text_title_on_boarding colour, so after both appends the
            // title reads in two colours.
            val endTitle = SpannableString(getString(R.string.on_boarding_dark_title_two))
            endTitle.setSpan(
                resources.getColor(R.color.text_title_on_boarding)?.let {
                    ForegroundColorSpan(
                        it
                    )
                }, 0,
                endTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            titleOnBoardingDark.append(endTitle)


            val controller = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_right_to_left)

            adapterOnBoarding = SuperOnBordingHelloAdapter()

            recyclerOnBoardingDark.apply {
                // reverseLayout is true, so position 0 sits at the bottom; together with
                // asReversed below, the rows appear top to bottom in listItems order, with
                // pick_sun first.
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
                adapter = adapterOnBoarding
                layoutAnimation = controller
                // The adapter is still empty here, so the scheduled animation waits for the first
                // layout that has rows.
                adapterOnBoarding.notifyDataSetChanged()
                binding.recyclerOnBoardingDark.scheduleLayoutAnimation()
            }
            // Setting items calls notifyDataSetChanged, which lays out the six rows and plays the
            // right-to-left layout animation.
            adapterOnBoarding.items = listItems().asReversed()
        }
    }

    private fun listItems(): List<SuperOnBordingHelloItem>{
        return listOf(
            SuperOnBordingHelloItem(R.drawable.pick_sun, getString(R.string.on_board_dark_first_text_1)),
            SuperOnBordingHelloItem(R.drawable.lotus, getString(R.string.on_board_dark_first_text_2)),
            SuperOnBordingHelloItem(R.drawable.pick_heart, getString(R.string.on_board_dark_first_text_3)),
            SuperOnBordingHelloItem(R.drawable.pick_like, getString(R.string.on_board_dark_first_text_4)),
            SuperOnBordingHelloItem(R.drawable.pick_column, getString(R.string.on_board_dark_first_text_5)),
            SuperOnBordingHelloItem(R.drawable.pick_happy, getString(R.string.on_board_dark_first_text_6))
        )
    }
}
