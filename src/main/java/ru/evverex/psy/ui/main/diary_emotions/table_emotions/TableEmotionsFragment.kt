/*
 * Shows emotions grouped by category so the user can tick them, starting from the ids passed in.
 * When countChecked is tapped, it returns the ticked ids as a LongArray under IDS with the key
 * EMOTIONS_KEY. The selection lives in checked, which is shared with AdapterTableEmotions; the
 * adapter also calls showCount to refresh the counter. Tapping a category, or add, opens
 * EditTableEmotionsFragment, with 0 for a new category. The companion holds the six default
 * categories and a flat list of their emotion names.
 */
package ru.evverex.psy.ui.main.diary_emotions.table_emotions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentTableEmotionsBinding
import ru.evverex.psy.models.emotions.CategoryEmotionsDefaultRes
import ru.evverex.psy.ui.main.diary_emotions.table_emotions.adapter.AdapterTableEmotions
import ru.evverex.psy.ui.main.diary_emotions.table_emotions.edit_table.EditTableEmotionsFragment
import ru.evverex.psy.utils.replaceFragment

/**
 * Таблица эмоций по категориям: отмеченные id возвращаются под EMOTIONS_KEY.
 */
class TableEmotionsFragment :
    BindingFragment<FragmentTableEmotionsBinding>(FragmentTableEmotionsBinding::inflate) {

    /**
     * There are six categories with five emotion name resources each, and emotionNameIds flattens
     * them in order. Category i's emotion j therefore sits at index i × 5 + j; for example, the
     * first anger emotion (category 2) is at index 10.
     */
    companion object {
        const val EMOTIONS_KEY = "emotions_key"
        const val IDS = "ids"

        /**
         * Категории по умолчанию; позиция в списке хранится в nameResDefaultPosition.
         */
        val catalogEmo = listOf(
            CategoryEmotionsDefaultRes("joy", 0x1F60A, R.string.emo_cat_joy, R.color.emo_joy,
                intArrayOf(R.string.emo_joy, R.string.emo_happiness, R.string.emo_delight, R.string.emo_gratitude, R.string.emo_inspiration)),
            CategoryEmotionsDefaultRes("sadness", 0x1F622, R.string.emo_cat_sadness, R.color.emo_sadness,
                intArrayOf(R.string.emo_sadness, R.string.emo_loneliness, R.string.emo_disappointment, R.string.emo_guilt, R.string.emo_melancholy)),
            CategoryEmotionsDefaultRes("anger", 0x1F620, R.string.emo_cat_anger, R.color.emo_anger,
                intArrayOf(R.string.emo_anger, R.string.emo_irritation, R.string.emo_resentment, R.string.emo_envy, R.string.emo_rage)),
            CategoryEmotionsDefaultRes("fear", 0x1F628, R.string.emo_cat_fear, R.color.emo_fear,
                intArrayOf(R.string.emo_fear, R.string.emo_anxiety, R.string.emo_worry, R.string.emo_panic, R.string.emo_insecurity)),
            CategoryEmotionsDefaultRes("love", 0x1F970, R.string.emo_cat_love, R.color.emo_love,
                intArrayOf(R.string.emo_love, R.string.emo_tenderness, R.string.emo_care, R.string.emo_trust, R.string.emo_sympathy)),
            CategoryEmotionsDefaultRes("shame", 0x1F633, R.string.emo_cat_shame, R.color.emo_shame,
                intArrayOf(R.string.emo_shame, R.string.emo_embarrassment, R.string.emo_confusion, R.string.emo_awkwardness, R.string.emo_regret)),
        )

        /**
         * Имена всех эмоций по умолчанию; индекс хранится в EmotionLocal.text.
         */
        val emotionNameIds = catalogEmo.flatMap { it.emotions.toList() }

        fun newInstance(checked: LongArray) = TableEmotionsFragment().apply {
            arguments = bundleOf(IDS to checked)
        }
    }

    private val viewModel: TableEmotionsViewModel by viewModels()
    private val checked = hashSetOf<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded in onCreate, which runs once per instance, so ticks made here are not reset when
        // the view is rebuilt after EditTableEmotionsFragment closes.
        arguments?.getLongArray(IDS)?.let { checked.addAll(it.toList()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapterTable = AdapterTableEmotions(checked, ::showCount) {
            replaceFragment(EditTableEmotionsFragment.newInstance(it), true)
        }
        binding.emoTableRv.layoutManager = LinearLayoutManager(requireContext())
        binding.emoTableRv.adapter = adapterTable
        // Starts the category load; the observer on the next line pushes each result into the
        // adapter.
        viewModel.getCategoryEmotions()
        viewModel.categoryEmotionsLocal.observe(viewLifecycleOwner) { adapterTable.items = it }
        showCount()
        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.add.setOnClickListener { replaceFragment(EditTableEmotionsFragment.newInstance(0L), true) }
        binding.countChecked.setOnClickListener {
            // The result is set before the pop; the caller's listener receives the ids once it is
            // started again.
            setFragmentResult(EMOTIONS_KEY, bundleOf(IDS to checked.toLongArray()))
            parentFragmentManager.popBackStack()
        }
    }

    private fun showCount() {
        binding.countChecked.text = getString(R.string.emotions_selected, checked.size)
    }
}
