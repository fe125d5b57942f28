/*
 * Shows a list from the view model in a vertical RecyclerView and opens AiAnalysisFragment with
 * the id of any tapped item. The view model's elements LiveData drives the screen. A non-empty
 * list goes to the adapter. A null or empty list swaps in the empty placeholder.
 */
package ru.evverex.psy.ui.main.person_analysis.ai_analysis

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentHistoryAnalisysAiBinding
import ru.evverex.psy.ui.main.smart_notebook.SmartNotesAdapter
import ru.evverex.psy.utils.replaceFragment

class HistoryAnalisysAiFragment : BindingFragment<FragmentHistoryAnalisysAiBinding>(FragmentHistoryAnalisysAiBinding::inflate) {

    private val adapterNotes by lazy {
        // The type argument is ignored; every item opens AiAnalysisFragment by id.
        SmartNotesAdapter { id, type ->
            replaceFragment(AiAnalysisFragment.newInstance(id), true)
        }
    }
    private val viewModel: HistoreAnalisysViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }
        // Results reach the screen only through the elements observer below. LiveData hands its
        // latest value to an observer when it attaches.
        viewModel.getEx()

        binding.elements.layoutManager =
            LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        binding.elements.adapter = adapterNotes
        viewModel.elements.observe(viewLifecycleOwner) {
            // Null is handled like an empty list. In that case the adapter is left holding
            // whatever list it showed before.
            if (it == null || it.isEmpty()) {
                binding.emptyList.visibility = View.VISIBLE
                binding.elements.visibility = View.GONE
            } else {
                adapterNotes.items = it

                binding.emptyList.visibility = View.GONE
                binding.elements.visibility = View.VISIBLE
            }
        }
    }


}
