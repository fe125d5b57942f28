/*
 * Shows a five-page onboarding ViewPager2 with a dots indicator and a Next button. The button
 * moves to the following page. On the last page it pops the back stack, sets Prefs.showOnBoarding
 * to true and opens OnBoardingPollFragment. A page-change callback shifts the page titles sideways
 * during a swipe, which gives them a parallax effect. The pages come from an anonymous adapter
 * that reads three parallel resource arrays by position.
 */
package ru.evverex.psy.ui.profile.on_boarding.onboarding_part_one

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.FragmentOnBoardingDarkSecondBinding
import ru.evverex.psy.databinding.ItemOnBoardingBinding
import ru.evverex.psy.ui.profile.on_boarding.onboarding_poll_part_two.OnBoardingPollFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment

class OnBoardingDarkSecondFragment: BindingFragment<FragmentOnBoardingDarkSecondBinding>(FragmentOnBoardingDarkSecondBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)


        binding.nextButton.setOnClickListener{

            // The adapter is assigned further down in onViewCreated, so it is already set when a
            // click can happen. With five pages, a click on page 4 gives nextItem 5, which equals
            // itemCount, and finishes the onboarding. Any earlier page just scrolls forward with
            // an animation.
            val nextItem = binding.onBoardingViewPager.currentItem+1
            if (nextItem == binding.onBoardingViewPager.adapter!!.itemCount)
            {
                parentFragmentManager.popBackStack()
                Prefs(requireContext()).showOnBoarding = true
                replaceFragment(OnBoardingPollFragment(), false)

            }
            else
                binding.onBoardingViewPager.setCurrentItem(nextItem, true)
        }

        binding.onBoardingViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                offset: Float,
                offsetPx: Int
            ) {
                // The ViewPager2's first child is its internal RecyclerView, and that is where the
                // page holders are looked up. A holder comes back null when its page is not laid
                // out, and the safe calls then skip it.
                val recyclerView = binding.onBoardingViewPager.getChildAt(0) as RecyclerView
                val currentViewHolder =
                    recyclerView.findViewHolderForAdapterPosition(position) as BindingHolder<ItemOnBoardingBinding>?
                val nextViewHolder =
                    recyclerView.findViewHolderForAdapterPosition(position + 1) as BindingHolder<ItemOnBoardingBinding>?

                currentViewHolder?.binding?.titleTv?.translationX = (offsetPx.toFloat() / 3)
                // The current title moves right by a third of the scrolled pixels. For a 900 px
                // page at offset 0.5 (offsetPx 450), the current title moves 150 and the next one
                // moves 450 × 0.5 / -3 = -75. The next title's shift returns to 0 when offset
                // reaches 0 or 1.
                nextViewHolder?.binding?.titleTv?.translationX = ((offsetPx.toFloat() * (1 - offset)) /  -3)
            }
        })

        binding.onBoardingViewPager.adapter = object: RecyclerView.Adapter<BindingHolder<ItemOnBoardingBinding>>() {

            // images, textTitle and textDesc are indexed by the same position. getItemCount uses
            // only images.size, so a shorter title or description array would throw on binding.
            private val images = intArrayOf(
                R.drawable.ic_pick_on_boarding_second_1,
                R.drawable.ic_pick_on_boarding_second_2,
                R.drawable.ic_pick_on_boarding_dark_5,
                R.drawable.ic_pick_on_boarding_second_4,
                R.drawable.ic_pick_on_boarding_second_3
            )
            private val textTitle = intArrayOf(
                R.string.title_on_boarding_second_1,
                R.string.title_on_boarding_second_2,
                R.string.title_on_boarding_second_3,
                R.string.title_on_boarding_second_4,
                R.string.title_on_boarding_second_5
            )
            private val textDesc = intArrayOf(
                R.string.text_on_boarding_second_1,
                R.string.text_on_boarding_second_2,
                R.string.text_on_boarding_second_3,
                R.string.text_on_boarding_second_4,
                R.string.text_on_boarding_second_5
            )

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder<ItemOnBoardingBinding>(ItemOnBoardingBinding::inflate, parent)

            override fun onBindViewHolder(holder: BindingHolder<ItemOnBoardingBinding>, position: Int){
                holder.binding.apply {
                    imageIv.setImageResource(images[position])
                    titleTv.setText(textTitle[position])
                    descriptionTv.setText(textDesc[position])
                }
            }

            override fun getItemCount(): Int {
                return images.size
            }

        }

        // The indicator is linked to the pager once its adapter is set, and it shows one dot for
        // each page.
        binding.dotsIndicator.setViewPager2(binding.onBoardingViewPager)
    }

}
