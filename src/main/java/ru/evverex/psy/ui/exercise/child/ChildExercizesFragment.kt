/*
 * Builds the child section menu: it fills the toolbar and picture, wires back and info, and passes
 * seven items to initExMenu. initExMenu counts entries, locks PRO items and computes the section
 * percent, which the final lambda stores in the user's progressChild field.
 */
package ru.evverex.psy.ui.exercise.child

import android.os.Bundle
import android.view.View
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentChildExercizesBinding
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.art.ArtTherapyFragment
import ru.evverex.psy.ui.exercise.base.ExMenuItem
import ru.evverex.psy.ui.exercise.base.ex_list.ExListFragment
import ru.evverex.psy.ui.exercise.base.initExMenu
import ru.evverex.psy.ui.exercise.base.instructions.ExInstructionsFragment
import ru.evverex.psy.ui.exercise.child.edit.inner_child_healing.ListChildFragment
import ru.evverex.psy.utils.replaceFragment

/**
 * Меню упражнений раздела «Ребёнок».
 */
class ChildExercizesFragment :
    BindingFragment<FragmentChildExercizesBinding>(FragmentChildExercizesBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            titleToolbar.setText(R.string.ex_child)
            childPhoto.setImageResource(R.drawable.super_cat_phone)
            edit.visibility = View.GONE
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            info.setOnClickListener { replaceFragment(ExInstructionsFragment.newInstance(R.string.ex_child, R.string.ex_child_info), true) }
            // Six items have a type and form the divisor, while art therapy has type null and is
            // not counted. Entries in three kinds give 100 * 3 / 6 = 50%. Inner child healing is
            // counted but opens its own list. The ideas diary and free writing are locked for
            // users without PRO.
            initExMenu(menuRv, progress, countProgress, listOf(
                ExMenuItem(R.string.wish_diary_ex, R.drawable.wish, TypeEx.WISH_DIARY) {
                    // The wish diary list gets active and done tabs, so ExListFragment also loads
                    // its archive.
                    ExListFragment.newInstance(R.string.wish_diary_ex, TypeEx.WISH_DIARY, R.string.active, R.string.done)
                },
                ExMenuItem(R.string.thanks_diary, R.drawable.love, TypeEx.GRATITUDE_DIARY),
                ExMenuItem(R.string.ideas_diary_ex, R.drawable.idea, TypeEx.IDEAS_DIARY, true),
                ExMenuItem(R.string.free_writing_ex, R.drawable.writing, TypeEx.FREE_WRITING, true),
                ExMenuItem(R.string.inner_child_healing, R.drawable.pick_heart, TypeEx.INNER_CHILD_HEALING) { ListChildFragment() },
                ExMenuItem(R.string.highlights_album, R.drawable.ic_star, TypeEx.HIGHLIGHTS_ALBUM),
                ExMenuItem(R.string.art_therapy, R.drawable.pick_sun, null) { ArtTherapyFragment() },
            )) { user, percent -> user.copy(progressChild = percent) }
        }
    }
}
