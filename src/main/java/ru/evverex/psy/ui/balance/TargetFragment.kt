/*
 * Lets the user pick balance targets in a two-column grid, seeded from the JSON int array in
 * Prefs.targetBalance, and writes the chosen set back when the fragment stops. onCreate parses the
 * preference before onViewCreated hands the resulting set to TargetBalanceAdapter, and onStop
 * serializes that same set. Leaving by the back button or by system back only pops the stack when
 * the set holds at least one target; otherwise a dialog shows the empty_targets message. On stop
 * and on the back button, it also sends an empty "result_target" fragment result through the
 * activity's fragment manager.
 */
package ru.evverex.psy.ui.balance

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.evverex.psy.AppApplication
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentTargetBinding
import ru.evverex.psy.ui.balance.adapters.TargetBalanceAdapter
import ru.evverex.psy.utils.Prefs

class TargetFragment : BindingFragment<FragmentTargetBinding>(FragmentTargetBinding::inflate) {

    private lateinit var prefs: Prefs
    private lateinit var adapterTargets: TargetBalanceAdapter
    private var activeTargets: HashSet<Int>? = null
    private var activeOldTargets: HashSet<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = Prefs(requireContext())
        // Parsing is skipped for an empty preference, leaving activeTargets null; the adapter
        // receives that null, and checkActiveTargets treats it as no selection.
        if (prefs.targetBalance.isNotEmpty()) {
            activeTargets =
                AppApplication.gson.fromJson(prefs.targetBalance, IntArray::class.java)
                    .toHashSet()
        }
        // Gson yields null for an empty string, so no saved targets leaves this null
        activeOldTargets =
            AppApplication.gson.fromJson(prefs.targetBalance, IntArray::class.java)?.toHashSet()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClicks()

        adapterTargets =
            TargetBalanceAdapter(BalanceFragment.image, BalanceFragment.target, activeTargets)
        binding.targets.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = adapterTargets
        }
    }

    override fun onStop() {
        super.onStop()
        // A null or empty set is not written, so the previous preference stays; a set of {0, 3} is
        // stored as "[0,3]".
        if (activeTargets?.isNotEmpty() == true)
            prefs.targetBalance = AppApplication.gson.toJson(activeTargets);
        requireActivity().supportFragmentManager.setFragmentResult("result_target", bundleOf())
    }

    private fun initClicks() {
        // Bound to the view lifecycle, this callback takes over system back while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { checkActiveTargets() }

        binding.back.setOnClickListener {
            requireActivity().supportFragmentManager.setFragmentResult("result_target", bundleOf())
            checkActiveTargets()
        }
    }

    private fun checkActiveTargets() {
        // Null counts as empty here, so the dialog appears when nothing was loaded or selected.
        if (activeTargets?.isNotEmpty() == true) {
            parentFragmentManager.popBackStack()
        } else {
            showDialog(
                getString(R.string.empty_targets),
                getString(R.string.okay),
                clickPositive = {}
            )
        }
    }

    private fun showDialog(
        msg: String,
        textPositiveBtn: String? = null,
        textNegativeBtn: String? = null,
        clickPositive: (() -> Unit)? = null,
        clickNegative: (() -> Unit)? = null
    ) {
        val builder =
            MaterialAlertDialogBuilder(
                requireContext()
            )

        builder.setMessage(msg)
        builder.setPositiveButton(textPositiveBtn) { _, _ -> clickPositive?.invoke() }
        builder.setNegativeButton(textNegativeBtn) { _, _ -> clickNegative?.invoke() }

        val dialog = builder.create()
        dialog.show()
    }

    companion object {
        fun newInstance(index: Int): TargetFragment {
            val fragment = TargetFragment()
            fragment.arguments = bundleOf("index" to index)
            return fragment
        }
    }
}
