/*
 * Shows the transactional-analysis test screen in one of two states chosen by arguments. One is an
 * intro with buttons that open the test; the other shows a result with three progress bars and
 * percentages. listArticles builds the cards that AdapterArticles shows, and its id "1" entry
 * leads to the test. showResult turns the coefficient array into percents and shows the texts for
 * the highest and lowest parts.
 */
package ru.evverex.psy.ui.main.person_analysis.tests_analysis.transactional

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentTestBinding
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.ui.exercise.base.edit.poll_test.EditPollTestFragment
import ru.evverex.psy.ui.exercise.base.instructions.ExInstructionsFragment
import ru.evverex.psy.utils.replaceFragment

/**
 * Тест транзактного анализа: без результата — вступление, с результатом — доли Родителя,
 * Взрослого и Ребёнка в процентах (coeffArray в этом порядке).
 */
class TestFragment : BindingFragment<FragmentTestBinding>(FragmentTestBinding::inflate) {

    companion object {
        private const val IS_RESULT = "is_result"
        private const val COEFF = "coeff"

        fun newInstance(isResult: Boolean, coeffArray: FloatArray) = TestFragment().apply {
            arguments = bundleOf(IS_RESULT to isResult, COEFF to coeffArray)
        }

        /**
         * The ids are strings that AdapterArticles compares, so "1" must stay the test card.
         */
        fun listArticles(context: Context) = listOf(
            ElementContent(id = "1", title = context.getString(R.string.title_transaction_analise), text = context.getString(R.string.test_transaction_sub)),
            ElementContent(id = "2", title = context.getString(R.string.article_1_transactionaanalis), text = context.getString(R.string.article_sub)),
            ElementContent(id = "3", title = context.getString(R.string.article_2_parent_and_child), text = context.getString(R.string.article_sub)),
            ElementContent(id = "4", title = context.getString(R.string.about_app), text = context.getString(R.string.for_user)),
            ElementContent(id = "5", title = context.getString(R.string.article_5_text), text = context.getString(R.string.article_sub)),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isResult = requireArguments().getBoolean(IS_RESULT)
        with(binding) {
            titleToolbar.setText(R.string.title_transaction_analise)
            resultLl.isVisible = isResult
            emptyResult.isVisible = !isResult
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            info.setOnClickListener {
                replaceFragment(ExInstructionsFragment.newInstance(R.string.article_1_transactionaanalis, R.string.article), true)
            }
            // Both buttons open the same poll editor with the same arguments.
            testBegin.setOnClickListener { replaceFragment(EditPollTestFragment.newInstance(0, true), true) }
            goEx.setOnClickListener { replaceFragment(EditPollTestFragment.newInstance(0, true), true) }
        }
        // A missing array becomes empty, and showResult then shows 0 for all three parts.
        if (isResult) showResult(requireArguments().getFloatArray(COEFF) ?: floatArrayOf())
    }

    private fun showResult(coeff: FloatArray) = with(binding) {
        // NaN (все ответы 0) считается нулём
        val percents = List(3) { coeff.getOrNull(it)?.takeIf { v -> !v.isNaN() }?.toInt() ?: 0 }
        val names = listOf(R.string.ego_parent, R.string.ego_adult, R.string.ego_child)
        val texts = listOf(R.string.ego_parent_text, R.string.ego_adult_text, R.string.ego_child_text)
        // Bars and labels are listed in the same parent, adult, child order as percents.
        listOf(parent, adult, child).forEachIndexed { i, bar -> bar.progress = percents[i] }
        listOf(countProcentParent, countProcentAdult, countProcentChild).forEachIndexed { i, tv ->
            tv.text = getString(R.string.percent_value, percents[i])
        }
        // maxBy and minBy keep the first index on ties. With 40, 40, 20 the parent is the highest;
        // with all zeros the parent is both the highest and the lowest.
        val maxIndex = percents.indices.maxBy { percents[it] }
        val minIndex = percents.indices.minBy { percents[it] }
        textResult.setText(R.string.test_result_text)
        textResultMaxTitle.text = getString(R.string.test_result_max, getString(names[maxIndex]))
        textResultMax.setText(texts[maxIndex])
        textResultMinTitle.text = getString(R.string.test_result_min, getString(names[minIndex]))
        textResultMin.setText(texts[minIndex])
    }
}
