/*
 * Runs a four-page onboarding pager over a diagonal gradient background. The next button steps
 * through the pages; on the last page it pops this fragment, sets a preference flag and opens the
 * premium screen. A page-change callback shifts the title of each visible page sideways while the
 * user swipes, which creates a parallax effect. The callback is registered before the adapter is
 * set, and the dots indicator is attached last, once the adapter exists.
 */
package ru.evverex.psy.ui.profile.on_boarding

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.FragmentOnBoardingBinding
import ru.evverex.psy.databinding.ItemOnBoardingBinding
import ru.evverex.psy.ui.premium.trial.PupaPremiumFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment

class OnBoardingFragment :
    BindingFragment<FragmentOnBoardingBinding>(FragmentOnBoardingBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The gradient runs from bottom-right to top-left and passes through gr_4, gr_3, gr_2 and
        // gr_1 in that order.
        view.background = GradientDrawable(
            GradientDrawable.Orientation.BR_TL,
            intArrayOf(
                ContextCompat.getColor(
                    requireContext(), R.color.gr_4
                ), ContextCompat.getColor(
                    requireContext(), R.color.gr_3
                ), ContextCompat.getColor(
                    requireContext(), R.color.gr_2
                ), ContextCompat.getColor(
                    requireContext(), R.color.gr_1
                ),
            )
        )

        binding.nextButton.setOnClickListener {
            // Example: on the fourth page currentItem is 3, so nextSlide is 4, which equals
            // itemCount 4, and the flow ends instead of scrolling.
            val nextSlide = binding.onBoardingViewPager.currentItem + 1
            // The non-null assertion depends on the adapter being assigned further down in this
            // same method, before any click can happen.
            if (nextSlide == binding.onBoardingViewPager.adapter!!.itemCount) {
                // This fragment is removed from the back stack before the flag is written and the
                // premium fragment is shown.
                parentFragmentManager.popBackStack()
                Prefs(requireContext()).showOnBoarding = true
                replaceFragment(PupaPremiumFragment.newInstance(true), false)
            } else {
                binding.onBoardingViewPager.setCurrentItem(nextSlide, true)
            }
        }



        binding.onBoardingViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The cast relies on the pager's first child being its internal RecyclerView,
                // which is how ViewPager2 hosts its pages.
                val recyclerView = binding.onBoardingViewPager.getChildAt(0) as RecyclerView
                // A page that is not laid out yet has no holder, so the safe calls leave it
                // untouched.
                val viewholder: BindingHolder<ItemOnBoardingBinding>? =
                    recyclerView.findViewHolderForAdapterPosition(position) as BindingHolder<ItemOnBoardingBinding>?
                viewholder?.binding?.titleTv?.translationX = positionOffsetPixels / 3F

                // The incoming title's shift is scaled by the remaining fraction, so 300 px at
                // offset 0.5 gives -50 px, and the shift falls back to 0 as the offset nears 1.
                val nextViewHolder: BindingHolder<ItemOnBoardingBinding>? =
                    recyclerView.findViewHolderForAdapterPosition(position + 1) as BindingHolder<ItemOnBoardingBinding>?
                nextViewHolder?.binding?.titleTv?.translationX =
                    positionOffsetPixels * (1 - positionOffset) / -3F

            }
        })

        binding.onBoardingViewPager.adapter =
            object : RecyclerView.Adapter<BindingHolder<ItemOnBoardingBinding>>() {
                // The images, textTitle and textDesc arrays are read in parallel by position, so
                // all three must keep the same length and order.
                private val images = intArrayOf(
                    R.drawable.image_on_boarding_one,
                    R.drawable.image_on_boarding_two,
                    R.drawable.image_on_boarding_three,
                    R.drawable.image_on_boarding_for,
                )

                private val textTitle = intArrayOf(
                    R.string.on_boarding_one_title,
                    R.string.on_boarding_two_title,
                    R.string.on_boarding_three_title,
                    R.string.on_boarding_for_title,
                )

                private val textDesc = intArrayOf(
                    R.string.on_boarding_one,
                    R.string.on_boarding_two,
                    R.string.on_boarding_three,
                    R.string.on_boarding_for,
                )

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): BindingHolder<ItemOnBoardingBinding> {
                    return BindingHolder(ItemOnBoardingBinding::inflate, parent)
                }

                // The count comes only from images, so a shorter text array would throw an index
                // error in onBindViewHolder.
                override fun getItemCount(): Int {
                    return images.size
                }

                override fun onBindViewHolder(
                    holder: BindingHolder<ItemOnBoardingBinding>,
                    position: Int
                ) {
                    with(holder.binding) {
                        imageIv.setImageResource(images[position])
                        titleTv.setText(textTitle[position])
                        descriptionTv.setText(textDesc[position])
                    }
                }
            }
        binding.dotsIndicator.setViewPager2(binding.onBoardingViewPager)
    }

}
