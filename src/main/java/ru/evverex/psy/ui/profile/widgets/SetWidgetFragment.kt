/*
 * Shows a preview of each layout in Widget.LAYOUTS, marks the one stored in prefs.widgetPosition
 * as activated, and stores a new position on a tap. The list is redrawn by observing that
 * LiveData, so the click handler only writes the preference.
 */
package ru.evverex.psy.ui.profile.widgets

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentSetWidgetBinding
import ru.evverex.psy.utils.Prefs

/**
 * Chooses which layout the home-screen widget shows; AppApplication refreshes the widget on change.
 */
class SetWidgetFragment : BindingFragment<FragmentSetWidgetBinding>(FragmentSetWidgetBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = Prefs(requireContext())
        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.info.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext()).setMessage(R.string.widget_info)
                .setPositiveButton(android.R.string.ok, null).show()
        }
        binding.widgetsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.widgetsRv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = Widget.LAYOUTS.size
            // Using the position as the view type makes each row inflate its own layout. With
            // three layouts the types are 0, 1 and 2, and a holder is never reused for a different
            // preview.
            override fun getItemViewType(position: Int) = position
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(Widget.LAYOUTS[viewType], parent, false)
            ) {}

            @SuppressLint("NotifyDataSetChanged")
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The row is compared with the current LiveData value, so each rebind after a
                // change moves the mark to the new position.
                holder.itemView.isActivated = position == prefs.widgetPosition.value
                holder.itemView.setOnClickListener {
                    // The write triggers the widgetPosition listener in Prefs, which updates the
                    // LiveData observed below.
                    prefs.setWidgetPosition(position)
                    Snackbar.make(binding.root, R.string.widget_selected, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
        // Observed, so widgetPosition follows each pick and the chosen preview is marked anew.
        prefs.widgetPosition.observe(viewLifecycleOwner) { binding.widgetsRv.adapter?.notifyDataSetChanged() }
    }
}
