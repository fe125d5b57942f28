/*
 * Edits one emotion category kept in categoryLocal, which starts as a blank category with a
 * default color. For a positive id it loads the category through the view model and copies it into
 * categoryLocal once. The emoji and color dialogs return fragment results that replace single
 * fields. After each change, show() repaints the emoji and the color swatch. Save combines
 * categoryLocal, the typed name and the edited emotion list into one request, then leaves the
 * screen.
 */
package ru.evverex.psy.ui.main.diary_emotions.table_emotions.edit_table

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentEditTableEmotionsBinding
import ru.evverex.psy.models.emotions.CategoryEmotionsLocal
import ru.evverex.psy.models.emotions.CategoryWithEmotions
import ru.evverex.psy.utils.dialogs.DialogColorPicker
import ru.evverex.psy.utils.dialogs.DialogEmoji

/**
 * Создаёт (id = 0) или правит категорию эмоций: имя, смайл, цвет и её эмоции. Правленая
 * категория по умолчанию становится своей (nameResDefaultPosition = -1).
 */
class EditTableEmotionsFragment :
    BindingFragment<FragmentEditTableEmotionsBinding>(FragmentEditTableEmotionsBinding::inflate) {

    companion object {
        private const val ID = "id"
        fun newInstance(id: Long) = EditTableEmotionsFragment().apply { arguments = bundleOf(ID to id) }
    }

    private val viewModel: EditTableEmotionsViewModel by viewModels()
    /**
     * Working copy of the category. Every edit replaces it with copy(), and save builds the
     * request from it.
     */
    private var categoryLocal = CategoryEmotionsLocal(color = 0xFF7E57C2.toInt())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An id of 0 or less means creation: delete stays hidden and nothing is loaded.
        val id = requireArguments().getLong(ID)
        binding.delete.isVisible = id > 0
        binding.addItem.setHint(getString(R.string.emo_new_emotion))
        // Paints the starting emoji and color before any load, so a new category shows its
        // defaults at once.
        show()
        if (id > 0) {
            viewModel.getCategoryEmotions(id)
            viewModel.categoryWithEmotions.observe(viewLifecycleOwner) {
                // Once categoryLocal carries the loaded id, later emissions are ignored. A
                // redelivered value, for example after returning from a dialog, therefore cannot
                // overwrite an emoji or color the user has already picked.
                if (it == null || categoryLocal.id == id) return@observe
                // Resolves the name to plain text and the color to an int, because the editor
                // works with literal values.
                categoryLocal = it.categoryEmotionsLocal.let { c ->
                    c.copy(name = c.getName(resources), color = c.getColorInt(requireContext()), nameResDefaultPosition = -1)
                }
                binding.addItem.items = it.emotions
                binding.category.setText(categoryLocal.name)
                show()
            }
        }
        setFragmentResultListener(DialogEmoji.EMOJI_KEY) { _, data ->
            categoryLocal = categoryLocal.copy(emoji = data.getString(DialogEmoji.EMOJI, ""))
            show()
        }
        setFragmentResultListener(DialogColorPicker.COLOR_KEY) { _, data ->
            categoryLocal = categoryLocal.copy(color = data.getInt(DialogColorPicker.COLOR))
            show()
        }
        with(binding) {
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            changeEmotionsIc.setOnClickListener { DialogEmoji().show(parentFragmentManager, null) }
            colorChange.setOnClickListener { DialogColorPicker().show(parentFragmentManager, null) }
            save.setOnClickListener {
                // The name is read from the text field at click time rather than from
                // categoryLocal, so typing is picked up without a text listener.
                val body = CategoryWithEmotions(categoryLocal.copy(name = binding.category.text.toString()), addItem.items)
                if (id > 0) viewModel.updateCategoryEmotions(body) else viewModel.createCategoryEmotions(body)
                // Pops back right after handing the request to the view model, without waiting for
                // its outcome.
                parentFragmentManager.popBackStack()
            }
            delete.setOnClickListener {
                // The negative callback is empty, so declining only closes the dialog.
                showDialogBase(getString(R.string.delete_ex_dialog), getString(R.string.yes), getString(R.string.no), {
                    viewModel.deleteCategoryEmotions(id)
                    parentFragmentManager.popBackStack()
                }, {})
            }
        }
    }

    private fun show() = with(binding) {
        emotion.text = categoryLocal.emoji
        colorChange.setBackgroundColor(categoryLocal.color)
    }
}
