/*
 * Shows a progress step for the balance target at the given index, then after four seconds swaps
 * in that target's name and image, with buttons to save it or to choose targets. newInstance
 * supplies the index, which onViewCreated reads before onStart posts the delayed swap. Selections
 * go to Prefs.targetBalance as a Gson int array, the format TargetFragment reads back.
 */
package ru.evverex.psy.ui.balance

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import ru.evverex.psy.AppApplication
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentProgressBalanceBinding
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.replaceFragment

class ProgressBalanceFragment :
    BindingFragment<FragmentProgressBalanceBinding>(FragmentProgressBalanceBinding::inflate) {

    private var index: Int = -1
    private lateinit var handler: Handler
    private lateinit var prefs: Prefs


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = Prefs(requireContext())
        // The index is read here, before onStart uses it; until then it holds -1.
        index = requireArguments().getInt("index")
        handler = Handler(Looper.getMainLooper())

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.saveTarget.setOnClickListener {
            // Replaces any saved selection; for example, index 2 is stored as "[2]".
            prefs.targetBalance = AppApplication.gson.toJson(intArrayOf(index))
            parentFragmentManager.popBackStack()
            replaceFragment(HelperFragment(), addStack = true)
        }
        binding.targets.setOnClickListener {
            parentFragmentManager.popBackStack()
            replaceFragment(TargetFragment.newInstance(index), addStack = true)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStop removes a pending swap, so a stop before four seconds restarts the wait here;
        // once step two is shown, nothing is posted again.
        if (binding.stepTwoTarget.visibility != View.VISIBLE)
            handler.postDelayed({
                binding.stepOneProgress.visibility = View.GONE
                binding.stepTwoTarget.visibility = View.VISIBLE
                binding.nameTarget.setText(BalanceFragment.target[index])
                binding.image.setImageResource(BalanceFragment.image[index])
            }, 4000)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacksAndMessages(null)
        // Only fills an empty preference, so any earlier selection is kept.
        if (prefs.targetBalance.isEmpty())
            prefs.targetBalance = AppApplication.gson.toJson(intArrayOf(index))
    }

    companion object {
        fun newInstance(index: Int): ProgressBalanceFragment {
            val fragment = ProgressBalanceFragment()
            fragment.arguments = bundleOf("index" to index)
            return fragment
        }
    }
}
