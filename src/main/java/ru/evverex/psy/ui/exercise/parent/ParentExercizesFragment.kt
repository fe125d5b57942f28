/*
 * Builds the parent-section exercise menu: it sets the toolbar title and picture, hides the edit
 * button and wires up back and info. The menu list, its progress view and its counter are handed
 * to initExMenu together with five entries, each tying a title and an icon to an exercise type.
 */
package ru.evverex.psy.ui.exercise.parent

import android.os.Bundle
import android.view.View
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentParentExercizesBinding
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.base.ExMenuItem
import ru.evverex.psy.ui.exercise.base.initExMenu
import ru.evverex.psy.ui.exercise.base.instructions.ExInstructionsFragment
import ru.evverex.psy.utils.replaceFragment

/**
 * Меню упражнений раздела «Родитель».
 */
class ParentExercizesFragment :
    BindingFragment<FragmentParentExercizesBinding>(FragmentParentExercizesBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            titleToolbar.setText(R.string.ex_parent)
            parentPhoto.setImageResource(R.drawable.super_cat_coffee)
            edit.visibility = View.GONE
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            info.setOnClickListener { replaceFragment(ExInstructionsFragment.newInstance(R.string.ex_parent, R.string.ex_parent_info), true) }
            // This lambda tells initExMenu where the computed percentage goes: it returns a copy
            // of the user with progressParent set and every other field unchanged.
            initExMenu(menuRv, progress, countProgress, listOf(
                ExMenuItem(R.string.work_with_belief_ex, R.drawable.menu_hands, TypeEx.WORK_WITH_BELIEFS),
                ExMenuItem(R.string.success_diary_ex, R.drawable.menu_trophy, TypeEx.SUCCESS_DIARY),
                ExMenuItem(R.string.positive_belief_ex, R.drawable.menu_positive, TypeEx.POSITIVE_BELIEFS, true),
                ExMenuItem(R.string.life_rules_ex, R.drawable.menu_pr, TypeEx.LIFE_RULES, true),
                ExMenuItem(R.string.perfect_life_ex, R.drawable.menu_check, TypeEx.PERFECT_LIFE, true),
            )) { user, percent -> user.copy(progressParent = percent) }
        }
    }
}
