/*
 * Lists every emoji that the emoji library returns in a six-column grid inside a bottom sheet.
 * Tapping one returns its unicode string under EMOJI in a fragment result keyed EMOJI_KEY and
 * closes the sheet. The adapter is built with that result callback, attached to the list, and then
 * filled with the full emoji list.
 */
package ru.evverex.psy.utils.dialogs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vdurmont.emoji.EmojiManager
import ru.evverex.psy.databinding.DialogEmojiBinding
import ru.evverex.psy.ui.main.diary_emotions.table_emotions.adapter.AdapterEmoji
import ru.evverex.psy.ui.main.diary_emotions.table_emotions.adapter.EmojiList

class DialogEmoji : BottomSheetDialogFragment() {
    private lateinit var bind: DialogEmojiBinding
    private lateinit var adapterEmoji: AdapterEmoji

    companion object {
        const val EMOJI_KEY = "emo_key"
        const val EMOJI = "emo"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DialogEmojiBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterEmoji = AdapterEmoji {
            // An empty string sends no result and leaves the sheet open.
            if (it.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString(
                    EMOJI,
                    it
                )
                setFragmentResult(EMOJI_KEY, bundle)
                dismiss()
            }
        }
        bind.list.layoutManager = GridLayoutManager(
            requireContext(),
            6
        )
        bind.list.adapter = adapterEmoji
        bind.close.setOnClickListener {
            dismiss()
        }
        // Each emoji becomes an EmojiList holding only its unicode text, in the order the library
        // returns them.
        val emojis = EmojiManager.getAll().toList()
            .map { EmojiList(it.unicode) }
        adapterEmoji.items = emojis
        // Logs the entire list, one entry per emoji.
        Log.d("List", emojis.toString())
    }


}
