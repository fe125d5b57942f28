/*
 * Shows a static instruction screen. Once the view exists, it wires the back button to pop the
 * parent fragment back stack and fills three icon text views from fixed code points.
 */
package ru.evverex.psy.ui.exercise.child.edit.inner_child_healing

import android.os.Bundle
import android.view.View
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentInnerChildHealingBinding

class InnerChildHealingFragment : BindingFragment<FragmentInnerChildHealingBinding>(
  FragmentInnerChildHealingBinding::inflate
) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initClicks()
    initViews()
  }

  private fun initClicks() {
    with(binding){
      back.setOnClickListener { parentFragmentManager.popBackStack() }
    }
  }


  // Section icons are emoji built from their code points
  private fun initViews(){
    // These code points lie above the 16-bit Char range, so Character.toChars returns a surrogate
    // pair, and wrapping it in String keeps both halves together.
    binding.iconIntervalTv.text = String(Character.toChars(129300))
    binding.iconRulesTv.text = String(Character.toChars(128220))
    binding.iconResultTv.text = String(Character.toChars(128175))
  }
}
