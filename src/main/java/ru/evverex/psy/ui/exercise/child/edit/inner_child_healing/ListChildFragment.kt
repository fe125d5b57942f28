/*
 * Lists the inner-child-healing exercises and routes to the step, instruction and detail screens.
 * On view creation it asks ListChildViewModel to load exercises of type INNER_CHILD_HEALING. It
 * then observes the exercises LiveData and shows either the recycler or an empty placeholder.
 */
package ru.evverex.psy.ui.exercise.child.edit.inner_child_healing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentListChildBinding
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.child.edit.inner_child_healing.adapter.AdapterIneerChildList
import ru.evverex.psy.ui.exercise.child.edit.inner_child_healing.details.DetailsChildFragment
import ru.evverex.psy.ui.exercise.child.edit.inner_child_healing.steps.StepOneChild
import ru.evverex.psy.utils.replaceFragment

class ListChildFragment : BindingFragment<FragmentListChildBinding>(
  FragmentListChildBinding::inflate
) {

  private val viewModel by viewModels<ListChildViewModel>()

  /**
   * Lazy, so one adapter lives per fragment instance and is reused when the view is recreated. Its
   * click lambda passes the tapped item to DetailsChildFragment.newInstance.
   */
  private val adapterList: AdapterIneerChildList by lazy {
    AdapterIneerChildList {
      replaceFragment(DetailsChildFragment.newInstance(it), true)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    initClicks()
  }


  private fun initViews() {
    // Runs on every view creation. getEx first detaches any earlier repository source, so
    // returning to this screen does not leave several sources feeding the list.
    viewModel.getEx(TypeEx.INNER_CHILD_HEALING)
    binding.recyclerEx.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerEx.adapter = adapterList
    // Using viewLifecycleOwner ties the observer to the view, so it is removed in onDestroyView
    // and not added twice after the view is recreated.
    viewModel.exercises.observe(viewLifecycleOwner) { list ->
      if (list.isNullOrEmpty()) {
        binding.emptyList.visibility = View.VISIBLE
        binding.recyclerEx.visibility = View.GONE
      } else {
        binding.emptyList.visibility = View.GONE
        binding.recyclerEx.visibility = View.VISIBLE

        // On a null or empty list the adapter keeps its old items, and only hiding the recycler
        // stops stale rows from showing.
        adapterList.items = list
      }
    }
  }


  private fun initClicks() {
    with(binding) {
      start.setOnClickListener {
        replaceFragment(StepOneChild(), true)
      }

      btnBigInstruction.setOnClickListener {
        replaceFragment(InnerChildHealingFragment(), true)
      }
      info.setOnClickListener {
        replaceFragment(InnerChildHealingFragment(), true)
      }

      back.setOnClickListener { parentFragmentManager.popBackStack() }
    }
  }
}
