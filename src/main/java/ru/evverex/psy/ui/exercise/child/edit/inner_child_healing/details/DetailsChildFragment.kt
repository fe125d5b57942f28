/*
 * Shows and edits one stored exercise whose id arrives in the arguments bundle under "ID".
 * onViewCreated reads the id, asks the view model to load that exercise, and observes the result
 * to fill two text fields and a list. Edits go back through the view model on every onStop and
 * when save is pressed. Delete asks for confirmation first. When the id is not positive, both the
 * back button and system back go through checkChangeBackStack, which asks before discarding input.
 */
package ru.evverex.psy.ui.exercise.child.edit.inner_child_healing.details

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentDetailsChildBinding
import ru.evverex.psy.utils.dialogs.EditTextDialog

class DetailsChildFragment :
    BindingFragment<FragmentDetailsChildBinding>(FragmentDetailsChildBinding::inflate) {

    private val viewModel: DetailsChildViewModel by viewModels()
    /**
     * Stays 0 until onViewCreated reads the argument. Any value ≤ 0 selects the new-entry
     * behaviour: nothing is filled in, save does nothing, and back asks for confirmation.
     */
    private var id = 0L

    companion object {
        /**
         * Keeps the id in arguments rather than a field, so it survives fragment recreation and
         * can be read back with requireArguments.
         */
        fun newInstance(id: Long): DetailsChildFragment {
            val fragment = DetailsChildFragment()
            fragment.arguments = Bundle().apply {
                putLong("ID", id)
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        id = requireArguments().getLong("ID")
        viewModel.getExById(id)
        binding.fieldThree.setTitle(resources.getText(R.string.letter))
        // Both fields get the same title and the same hint, which is "..." followed by one
        // character built from a code point.
        binding.fieldThree.setHint("..." + String(Character.toChars(0x270D)))
        binding.fieldTwo.setTitle(resources.getText(R.string.letter))
        binding.fieldTwo.setHint("..." + String(Character.toChars(0x270D)))
        observe()
        initClicks()
    }

    private fun observe() {
        viewModel.exercise.observe(viewLifecycleOwner) {
            // The observer is skipped for a non-positive id, so a new entry keeps its empty
            // fields.
            if (id > 0) {
                binding.fieldTwo.setText(it.fieldTwo)
                binding.fieldThree.setText(it.fieldThree)
                binding.list.setItems(it.listString)
            }
        }
    }

    /**
     * Writes the current field contents on every stop, so edits persist however the screen is
     * left.
     */
    override fun onStop() {
        super.onStop()
        viewModel.update(
            binding.fieldTwo.text.toString(),
            binding.fieldThree.text.toString(),
            binding.list.items.map { it.toString() })
    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            if (id <= 0) checkChangeBackStack()
            else parentFragmentManager.popBackStack()
        }

        if (id <= 0) {
            // Устанавливаем обработчик на кнопку бэк onBackPressed акивити(назад)
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                checkChangeBackStack()
            }
        }

        binding.save.setOnClickListener {
            // For a non-positive id the save button does nothing.
            if (id > 0) {
                viewModel.update(
                    binding.fieldTwo.text.toString(),
                    binding.fieldThree.text.toString(),
                    binding.list.items.map { it.toString() })
                parentFragmentManager.popBackStack()
            }
        }

        binding.delete.setOnClickListener {
            EditTextDialog(requireContext()).apply {
                setTitle(getString(R.string.delete_ex_dialog))
                setPositiveButton(getString(R.string.yes)) {
                    viewModel.delete(id)
                    parentFragmentManager.popBackStack()
                }
                setNegativeButton(getString(R.string.cancel)) {}
            }.show()
        }

    }

    private fun checkChangeBackStack() {
        // Only fieldTwo and the list count as content. Text in fieldThree alone still lets back
        // pop without the dialog.
        if (binding.fieldTwo.text.isEmpty() && binding.list.items.isEmpty())
            parentFragmentManager.popBackStack()
        else showDialogBase(
            getString(R.string.chsnge_not_saved),
            getString(R.string.yes),
            getString(R.string.cancel),
            { parentFragmentManager.popBackStack() }) {}
    }
}
