/*
 * A pager of five pages, one per sense, each with an image and a title. "Next" moves forward one
 * page. On the last page it pops this screen and opens FiveSensesLastStepFragment with the value
 * received in the arguments. While the user swipes, a page callback shifts the titles of the
 * current and next pages. A dots indicator is bound to the pager.
 */
package ru.evverex.psy.ui.exercise.adult.five_senses

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.FragmentFiveSensesBinding
import ru.evverex.psy.databinding.ItemFifeSensesBinding
import ru.evverex.psy.utils.replaceFragment

class FiveSensesFragment :
    BindingFragment<FragmentFiveSensesBinding>(FragmentFiveSensesBinding::inflate) {

    companion object {
        /**
         * Stores the value under "value", which onViewCreated reads back. requireArguments throws
         * if the fragment is created without this bundle.
         */
        fun newInstance(value: Int) = FiveSensesFragment().apply {
            arguments = Bundle().apply {
                putInt("value", value)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val value = requireArguments().getInt("value")

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.nextBtn.setOnClickListener {
            // For example, on the last page (index 4) nextItem is 5, which equals itemCount, so
            // the first branch runs.
            val nextItem = binding.viewPager.currentItem +1
            when(nextItem){
                binding.viewPager.adapter!!.itemCount ->{
                    // The pop is queued before the replacement, so this pager screen is removed
                    // from the back stack rather than kept under the last step.
                    parentFragmentManager.popBackStack()
                    replaceFragment(
                        FiveSensesLastStepFragment.newInstance(value),
                        true
                    )
                }
                else -> binding.viewPager.setCurrentItem(nextItem, true)
            }

        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Shifts the titles of the current and next pages while swiping
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // ViewPager2's child at index 0 is its internal RecyclerView. A holder can be null
                // when that position is not laid out, which is why the casts are nullable and the
                // calls below are safe calls.
                val firstView =
                    (binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                        position
                    ) as BindingHolder<ItemFifeSensesBinding>?
                val secondView =
                    (binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                        position + 1
                    ) as BindingHolder<ItemFifeSensesBinding>?

                firstView?.binding?.title?.apply {
                    // For example, a scroll of 300 pixels moves the current title 100 pixels.
                    translationX = positionOffsetPixels / 3f
                }
                secondView?.binding?.title?.apply {
                    // For example, with offset 0.5 and 300 pixels, the incoming title sits at (1 −
                    // 0.5) × 300 / −3 = −50 pixels.
                    translationX = (1 - positionOffset) * positionOffsetPixels / -3f
                }
            }
        })

        binding.viewPager.adapter = object : RecyclerView.Adapter<BindingHolder<ItemFifeSensesBinding>>() {
            // images and textTitle are parallel arrays indexed by position. The item count comes
            // from images.size, so both arrays must keep the same length of five.
            private val images = intArrayOf(R.drawable.eye, R.drawable.listening, R.drawable.nose, R.drawable.tongue, R.drawable.tap)
            private val textTitle = intArrayOf(R.string.title_fife_senses_1, R.string.title_fife_senses_2,
                R.string.title_fife_senses_3, R.string.title_fife_senses_4, R.string.title_fife_senses_5)
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                BindingHolder(ItemFifeSensesBinding::inflate, parent)

            override fun onBindViewHolder(holder: BindingHolder<ItemFifeSensesBinding>, position: Int) {
                holder.binding.apply {
                    image.setImageResource(images[position])
                    title.setText(textTitle[position])
                }
            }

            override fun getItemCount(): Int {
                return images.size
            }

        }
        binding.dotsIndicator.setViewPager2(binding.viewPager)

    }
}
