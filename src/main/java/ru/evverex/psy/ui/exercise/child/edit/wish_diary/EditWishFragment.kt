/*
 * Edits an existing wish entry or creates a new one, and the id passed in the arguments chooses
 * between the two modes. The view model loads the entry, and the observer fills the views only
 * when the id is positive. The date comes from that stored entry or from the calendar dialog's
 * fragment result. Each onStop pushes the visible fields to update, so most exits persist edits
 * without an explicit save, while a new entry is created only through the save button.
 */
package ru.evverex.psy.ui.exercise.child.edit.wish_diary

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentEditWishBinding
import ru.evverex.psy.utils.dateToString
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.dialogs.DialogCalendar
import ru.evverex.psy.utils.dialogs.EditTextDialog

class EditWishFragment :
    BindingFragment<FragmentEditWishBinding>(FragmentEditWishBinding::inflate) {

    private val viewModel: EditWishViewModel by viewModels()
    /**
     * Chosen date in epoch milliseconds. A value of 0 means no date has been picked yet.
     */
    private var date: Long = 0
    /**
     * A value above 0 marks an existing entry. 0, which getLong returns for a missing key, means a
     * new one.
     */
    private var id = 0L

    companion object {

        /**
         * Stores the id under the "ID" key that onViewCreated reads back. Pass 0 to create a new
         * entry.
         */
        fun newInstance(id: Long): EditWishFragment {
            return EditWishFragment().apply {
                arguments = Bundle()
                    .apply {
                        putLong("ID", id)
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener already exists when DialogCalendar posts its
        // "calendarDate" result. The picked epochMillis replaces both date and the date field
        // text.
        setFragmentResultListener(
            "calendarDate"
        ) { _, bundle ->
            date = bundle.getLong("epochMillis")

            binding.date.setText(dateToString(date))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before observe and initClicks run, since both branch on id.
        id = requireArguments().getLong("ID")
        viewModel.getExById(id)
        binding.fieldOne.setTitle(getString(R.string.ex_wish_field_one))
        binding.addItem.setHint(getString(R.string.ex_wish_hint))
        observe()
        initClicks()

    }

    private fun observe() {
        viewModel.exercise.observe(viewLifecycleOwner) {
            // A new entry skips this block, so its fields stay empty and the delete and done
            // controls are not made visible here.
            if (id > 0) {
                binding.delete.visibility = View.VISIBLE
                binding.fieldOne.setText(it.fieldOne)
                binding.addItem.setItems(it.listString)
                binding.isDone.visibility = View.VISIBLE
                binding.titleDone.visibility = View.VISIBLE
                binding.isDone.isChecked = it.isArchive
                // A stored date of 0 counts as no date, which keeps any date already picked.
                if(it.date > 0 ){
                    date = it.date
                    binding.date.setText(dateToString(it.date))

                }

            }

        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including the pops after the done toggle or the back button, so the
        // current screen state reaches the view model.
        viewModel.update(
            binding.fieldOne.text.toString(),
            date,
            binding.addItem.items.map {
                it.toString()
            },
            binding.isDone.isChecked
        )
    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            // An existing entry is saved in onStop, so it can leave without asking. A new entry
            // goes through the unsaved-input check.
            if (id > 0L) {
                parentFragmentManager.popBackStack()
            } else {
                checkChangeBackStack()
            }
        }

        // A new entry asks before discarding unsaved input on system back
        if (id <= 0L) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                checkChangeBackStack()
            }
        }

        binding.date.setOnClickListener {
            DialogCalendar()
                .show(parentFragmentManager, null)
        }

        binding.save.setOnClickListener {

            if (id > 0) {
                viewModel.update(
                    binding.fieldOne.text.toString(),
                    date,
                    binding.addItem.items.map {
                        it.toString()
                    },
                    binding.isDone.isChecked
                )
                parentFragmentManager.popBackStack()
            } else {
                // A new entry needs non-empty first-field text. Otherwise nothing is added and a
                // snackbar shows instead.
                if (binding.fieldOne.text.isNotEmpty()) {
                    fireBaseEvents("child_save_free_writing", requireContext())
                    viewModel.add(
                        binding.fieldOne.text.toString(),
                        date,
                        binding.addItem.items.map {
                            it.toString()
                        }
                    )
                    parentFragmentManager.popBackStack()
                } else {
                    Snackbar.make(
                        binding.root,
                        getString(R.string.wish_error_empty),
                        Snackbar.LENGTH_SHORT
                    )
                        .show()
                }

            }
        }

        binding.isDone.setOnClickListener {
            // The snackbar appears only when the entry becomes done. The checked state itself is
            // saved by onStop after the pop.
            if (binding.isDone.isChecked) {
                Snackbar.make(
                    binding.root,
                    getString(R.string.wish_completed),
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }
            parentFragmentManager.popBackStack()
        }

        binding.delete.setOnClickListener {
            val dialog = EditTextDialog(requireContext())
            dialog.setTitle(getString(R.string.delete_ex_dialog))
            dialog.setPositiveButton(getString(R.string.yes)) {
                // Deletes by the loaded id and then closes the screen.
                viewModel.delete(id)
                parentFragmentManager.popBackStack()
            }
            dialog.setNegativeButton(getString(R.string.cancel)) {

            }
            dialog.show()

        }
    }

    private fun checkChangeBackStack() {
        // Leaving without a prompt is allowed only when both the first field and the item list are
        // empty. Any input opens the confirmation dialog, where yes pops the screen and cancel
        // does nothing.
        if (binding.fieldOne.text.isEmpty() && binding.addItem.items.isEmpty()) {
            parentFragmentManager.popBackStack()
        } else {
            showDialogBase(
                getString(R.string.chsnge_not_saved),
                getString(R.string.yes),
                getString(R.string.cancel),
                {
                    parentFragmentManager.popBackStack()
                },
                {

                }
            )
        }
    }

}
