/*
 * Lists saved entries of one exercise type. The arguments give the title, the type by name and up
 * to two tab titles; a non-zero second tab asks the view model to load the archive as well. The
 * ViewPager2 shows one page per LiveData in viewModel.exercises, each page a RecyclerView with
 * AdapterEx. Tapping an entry or the add button opens the type's editor from editor. Tabs appear
 * only when the second tab title is set.
 */
package ru.evverex.psy.ui.exercise.base.ex_list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentExListBinding
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.base.edit.text_recycler.EditExTextRecyclerFragment
import ru.evverex.psy.ui.exercise.base.edit.text_views.EditTextViewsFragment
import ru.evverex.psy.ui.exercise.base.instructions.ExInstructionsFragment
import ru.evverex.psy.ui.exercise.child.edit.album.EditAlbumFragment
import ru.evverex.psy.ui.exercise.child.edit.free_writing.EditFreeWritingFragment
import ru.evverex.psy.ui.exercise.child.edit.wish_diary.EditWishFragment
import ru.evverex.psy.ui.exercise.parent.edit_belief.EditBeliefFragment
import ru.evverex.psy.utils.dialogs.EditTextDialog
import ru.evverex.psy.utils.ext.gone
import ru.evverex.psy.utils.replaceFragment

/**
 * Сохранённые записи одного типа упражнения; с двумя вкладками вторая показывает архив.
 */
class ExListFragment : BindingFragment<FragmentExListBinding>(FragmentExListBinding::inflate) {

    private val viewModel: ExViewModel by viewModels()

    companion object {
        fun newInstance(
            @StringRes title: Int,
            type: TypeEx,
            @StringRes firstTab: Int = 0,
            @StringRes secondTab: Int = 0,
        ) = ExListFragment().apply {
            // The type is stored by name, and onViewCreated restores it with valueOf.
            arguments = bundleOf("TITLE" to title, "TYPE" to type.name, "FIRST" to firstTab, "SECOND" to secondTab)
        }

        /**
         * The editor of the type; id 0 opens a new entry.
         */
        fun editor(type: TypeEx, id: Long): Fragment = when (type) {
            // Every type not named here goes to the three-question editor, for example
            // GRATITUDE_DIARY or FAIL_DIARY.
            TypeEx.WISH_DIARY -> EditWishFragment.newInstance(id)
            TypeEx.WORK_WITH_BELIEFS -> EditBeliefFragment.newInstance(id)
            TypeEx.FREE_WRITING -> EditFreeWritingFragment.newInstance(id)
            TypeEx.HIGHLIGHTS_ALBUM -> EditAlbumFragment.newInstance(id)
            TypeEx.SELF_ESTEEM, TypeEx.LIFE_RULES, TypeEx.POSITIVE_BELIEFS, TypeEx.IDEAS_DIARY, TypeEx.PERFECT_LIFE ->
                EditExTextRecyclerFragment.newInstance(id, type)
            else -> EditTextViewsFragment.newInstance(id, type)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val type = TypeEx.valueOf(args.getString("TYPE")!!)
        val tabs = listOf(args.getInt("FIRST"), args.getInt("SECOND"))
        // Must run before the pager adapter is set, because getItemCount and onBindViewHolder read
        // exercises.
        viewModel.getEx(type, tabs[1] != 0)
        val instructions = { replaceFragment(ExInstructionsFragment.newInstance(args.getInt("TITLE"), R.string.ex_list_info), true) }
        with(binding) {
            titleToolbar.setText(args.getInt("TITLE"))
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            info.setOnClickListener { instructions() }
            // Id 0 tells every editor to open a new entry.
            addBtnMain.setOnClickListener { replaceFragment(editor(type, 0), true) }
            viewPager.adapter = object : RecyclerView.Adapter<Holder>() {
                // ViewPager2 reuses holders across pages, so the listeners and the inner adapter
                // are set once per holder.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent).apply {
                    binding.recyclerEx.layoutManager = LinearLayoutManager(parent.context)
                    binding.recyclerEx.adapter = AdapterEx { replaceFragment(editor(type, it), true) }
                    binding.btnBigInstruction.setOnClickListener { instructions() }
                }

                override fun onBindViewHolder(holder: Holder, position: Int) {
                    // The holder is itself the observer. Removing it from the previous list before
                    // observing the new one keeps a rebound page from also showing another page's
                    // entries.
                    holder.elements?.removeObserver(holder)
                    holder.elements = viewModel.exercises[position].also { it.observe(viewLifecycleOwner, holder) }
                }

                override fun getItemCount() = viewModel.exercises.size
            }
            // The mediator titles page i with tabs[i]. For example, the wish diary passes active
            // and done, giving two tabs, the second showing the archive.
            if (tabs[1] != 0) TabLayoutMediator(tab, viewPager) { tab, i -> tab.setText(tabs[i]) }.attach()
            else tab.gone()
        }
    }
}

/**
 * Asks before deleting an entry; on yes deletes it and closes the editor.
 */
fun Fragment.deleteWithDialog(delete: () -> Unit) = EditTextDialog(requireContext()).run {
    setTitle(getString(R.string.delete_ex_dialog))
    // Dismisses the dialog, runs delete, then pops the back stack to close the editor that asked.
    // Cancel only closes the dialog.
    setPositiveButton(getString(R.string.yes)) {
        dismiss()
        delete()
        parentFragmentManager.popBackStack()
    }
    setNegativeButton(getString(R.string.cancel)) {}
    show()
}
