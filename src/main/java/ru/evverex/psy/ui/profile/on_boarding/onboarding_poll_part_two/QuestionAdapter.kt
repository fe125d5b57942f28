/*
 * Supplies a ViewPager2 with a fixed list of question pages and sends updated questions to the
 * page fragment currently attached at each position.
 */
package ru.evverex.psy.ui.profile.on_boarding.onboarding_poll_part_two

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class QuestionAdapter (parentFragment: Fragment, val fragments: MutableList<AnswerQuestionOnBoardingFragment>) : FragmentStateAdapter(parentFragment) {
    private val childFragmentManager = parentFragment.childFragmentManager

    override fun getItemCount(): Int = fragments.size
    /**
     * Returns the stored instance itself, so the listener set by newInstance stays attached to it.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    fun addFragments(fragments: List<AnswerQuestionOnBoardingFragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        // The list is replaced completely, then its whole range is reported as newly inserted.
        notifyItemRangeInserted(0, fragments.size)
    }

    fun refreshFragment(index: Int, question: Question) {
        // FragmentStateAdapter tags each page "f" plus its item id. After recreation the pager may
        // show a restored instance instead of the listed one, so that instance is updated first
        // and given the listener.
        val shown = childFragmentManager.findFragmentByTag("f${getItemId(index)}") as? AnswerQuestionOnBoardingFragment
        shown?.listener = fragments[index].listener
        (shown ?: fragments[index]).setQuestion(question)
    }
}
