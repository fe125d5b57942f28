/*
 * Builds the adult section menu: it fills the toolbar and picture, wires back and info, and passes
 * a fixed list of five items to initExMenu. initExMenu counts the entries for each kind, locks PRO
 * items for users without PRO and computes the section percent. The final lambda stores that
 * percent in the user's progressAdult field.
 */
package ru.evverex.psy.ui.exercise.adult

import android.os.Bundle
import android.view.View
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentAdultExercizesBinding
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.ui.exercise.adult.five_senses.FiveSensesFirstFragment
import ru.evverex.psy.ui.exercise.base.ExMenuItem
import ru.evverex.psy.ui.exercise.base.initExMenu
import ru.evverex.psy.ui.exercise.base.instructions.ExInstructionsFragment
import ru.evverex.psy.utils.replaceFragment

/**
 * Меню упражнений раздела «Взрослый».
 */
class AdultExercizesFragment :
    BindingFragment<FragmentAdultExercizesBinding>(FragmentAdultExercizesBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            titleToolbar.setText(R.string.ex_adult)
            adultPhoto.setImageResource(R.drawable.pic_adulte_cat)
            edit.visibility = View.GONE
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            // Passing the section title as titleId fills the about section with it and also makes
            // it the toolbar text, while ex_adult_info becomes the rules section; the last two
            // sections stay hidden.
            info.setOnClickListener { replaceFragment(ExInstructionsFragment.newInstance(R.string.ex_adult, R.string.ex_adult_info), true) }
            // Items without an open lambda open ExListFragment for their type. The five-senses
            // item has type null, so it has no counter and is left out of the divisor. Four kinds
            // are counted, so entries in two of them give 100 * 2 / 4 = 50%. The three items
            // marked true open the premium screen instead when the user has no PRO.
            initExMenu(menuRv, progress, countProcent, listOf(
                ExMenuItem(R.string.self_ex, R.drawable.pick_like, TypeEx.SELF_ESTEEM),
                ExMenuItem(R.string.fail_diary_ex, R.drawable.menu_sad, TypeEx.FAIL_DIARY),
                ExMenuItem(R.string.do_love_self_ex, R.drawable.menu_self_love, TypeEx.ACTS_SELF_LOVE, true),
                ExMenuItem(R.string.my_emergency_ex, R.drawable.menu_life_preserver, TypeEx.MY_AMBULANCE, true),
                ExMenuItem(R.string.fife_senses, R.drawable.pick_harmony, null, true) { FiveSensesFirstFragment() },
            )) { user, percent -> user.copy(progressAdult = percent) }
        }
    }
}
