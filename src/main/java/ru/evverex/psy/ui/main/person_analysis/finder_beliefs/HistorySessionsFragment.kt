/*
 * Shows the finder-beliefs exercises, loaded with the archive flag set to false, as a vertical
 * list, or a placeholder view when there are none. The fragment asks its view model to load the
 * data and then observes the resulting LiveData. Each update shows either the list or the
 * placeholder, and tapping an item opens its details screen by id.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentHistorySessionsBinding
import ru.evverex.psy.ui.main.person_analysis.finder_beliefs.details_beliefs.DetailsFinderBeliefFragment
import ru.evverex.psy.utils.replaceFragment

class HistorySessionsFragment : BindingFragment<FragmentHistorySessionsBinding>(FragmentHistorySessionsBinding::inflate){

    private val adapterSessions: AdapterHistorySession by lazy {
        // The callback receives the tapped session's id and passes it to
        // DetailsFinderBeliefFragment.newInstance.
        AdapterHistorySession{ id->
            replaceFragment(
                DetailsFinderBeliefFragment.newInstance(id),
                true
            )
        }
    }
    private val viewModel: HistorySessionsViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
binding.back.setOnClickListener {
    parentFragmentManager.popBackStack()
}
// This must run before elements is observed below, because elements is lateinit and is only
// assigned inside getEx.
viewModel.getEx()
binding.sessions.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        binding.sessions.adapter = adapterSessions

        viewModel.elements.observe(viewLifecycleOwner) {
            // A null or empty list only switches visibility, so the adapter keeps whatever items
            // it had before.
            if (it.isNullOrEmpty()){
                binding.emptyList.visibility = View.VISIBLE
                binding.sessions.visibility = View.GONE
            }else{
                adapterSessions.items = it
                binding.emptyList.visibility = View.GONE
                binding.sessions.visibility = View.VISIBLE
            }
        }


    }


}
