/*
 * Shows an AI personality analysis built from emotion-diary entries, in one of two modes chosen by
 * the id argument. With a stored id it loads the saved exercise, shows its text and offers share
 * and delete. Otherwise it loads the diary events, builds one prompt from up to ten of them, sends
 * it through the view model and switches the loading, error and save views as the reply state
 * changes. A successful reply is turned from markdown-like text into styled HTML and resets the
 * diary counters in Prefs, and Save stores the shown text. Create it through newInstance, since
 * requireArguments throws when no bundle is set.
 */
package ru.evverex.psy.ui.main.person_analysis.ai_analysis

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentAiAnalysisBinding
import ru.evverex.psy.models.emotions.EmotionLocal
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.dateToStringMonth
import ru.evverex.psy.utils.dialogs.EditTextDialog

class AiAnalysisFragment :
    BindingFragment<FragmentAiAnalysisBinding>(FragmentAiAnalysisBinding::inflate) {
    private val viewModel: AiAnalysisViewModel by viewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val pref by lazy { Prefs(requireContext()) }

    /**
     * Holds -1 when no saved analysis is opened, and any id from 0 up selects the saved-analysis
     * mode.
     */
    private var analisysId = -1L
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analisysId = requireArguments().getLong(ANALISYS_ID)


        if (analisysId > -1) {
            binding.delete.visibility = View.VISIBLE
            binding.showSavedLoading.visibility = View.GONE
            binding.save.visibility = View.GONE
            binding.share.visibility = View.VISIBLE

            viewModel.getExById(analisysId)
            // Runs again on each emission, replacing the share listener so it always shares the
            // latest text.
            viewModel.exercise.observe(viewLifecycleOwner) { ex ->

                binding.titleToolbar.text = ex.dateCreate.dateToStringMonth()

                binding.analysis.text = ex.fieldSeven
                binding.share.setOnClickListener {

                    val body =
                        "Я вел(а) Дневник эмоций — и получил(а) анализ личности от ИИ \uD83D\uDE31\nПопробуй и ты: app.example\n\n" + ex.fieldSeven


                    // Checks fieldSeven rather than body, because body always holds the fixed
                    // intro and is never blank.
                    if (ex.fieldSeven.isNotBlank()) {
                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, body)
                        }
                        startActivity(
                            Intent.createChooser(
                                sendIntent, "Поделиться через"
                            )
                        )
                    } else {
                        Toast.makeText(
                            requireContext(), "Текст отсутствует для отправки", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            binding.delete.setOnClickListener {
                val dialog = EditTextDialog(requireContext()).apply {
                    setTitle(getString(R.string.delete_ex_dialog))
                    setPositiveButton(getString(R.string.yes)) {
                        // Pops right after asking for the delete, without waiting for it to
                        // finish.
                        viewModel.delete(analisysId)
                        parentFragmentManager.popBackStack()
                    }
                    setNegativeButton(getString(R.string.cancel)) {}
                }
                dialog.show()
            }

        } else {
            binding.share.visibility = View.GONE


            viewModel.getEmotions()
            viewModel.emoEvents.observe(viewLifecycleOwner) { emoList ->
                if (emoList != null) {
                    // Each event stores emotion ids as comma-separated text, so ids from all
                    // events are pooled into one set for a single lookup. For example, "3, 5" and
                    // "5,x" give {3, 5}, and non-numeric pieces are dropped.
                    val emotionIds = emoList
                        .flatMap { it.emotions.split(",") }
                        .mapNotNull { it.trim().toLongOrNull() }
                        .toSet()

                    val emotionsLocal =
                        viewModel.getEmotionsByIds(emotionIds).associateBy { it.emotion_id }


                    // Only the first ten events are used, each becoming one fragment, and the
                    // fragments are joined with spaces.
                    val aggregatedText = emoList.take(10).joinToString(" ") { event ->

                        val entryFields = listOf(
                            event.fieldOne to " ",
                            event.fieldTwo to "мысль",
                            event.fieldThree to "действие",
                            event.fieldFor to "хочу"
                        )

                        val entryTextBuilder = StringBuilder()

                        // Blank fields are skipped, and each kept value is cut to 80 characters
                        // after its label. For example, if only fieldTwo is "tired", the fragment
                        // is "мысль: tired".
                        entryFields.forEach { (value, label) ->
                            if (value.isNotBlank()) {
                                if (entryTextBuilder.isNotEmpty()) entryTextBuilder.append(" ")
                                if (label != null) entryTextBuilder.append("$label: ")
                                entryTextBuilder.append(value.take(80))
                            }
                        }

                        // Emotion names come after " ; ", or stand alone when every field was
                        // blank.
                        val emotionNames = event.emotions.getEmotionNames(resources, emotionsLocal)
                        if (emotionNames.isNotBlank()) {
                            if (entryTextBuilder.isNotEmpty()) entryTextBuilder.append(" ; ")
                            entryTextBuilder.append("эмоции: $emotionNames")
                        }

                        entryTextBuilder.toString()

                    }

                    val prompt = getString(R.string.ai_test_2) + ": " + aggregatedText
                    viewModel.sendMessage(prompt)


                }

            }
            // Only new analyses observe this, so a saved one never shows the loading or error
            // views.
            viewModel.replyChat.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is RequestState.Loading -> {
                        binding.showSavedLoading.visibility = View.VISIBLE
                        binding.save.visibility = View.GONE
                        binding.error.visibility = View.GONE
                    }

                    is RequestState.Error -> {
                        binding.showSavedLoading.visibility = View.GONE
                        binding.save.visibility = View.GONE
                        binding.error.visibility = View.VISIBLE
                    }

                    is RequestState.Success -> {
                        val formatted = formatEmotionText(state.data)
                        binding.analysis.text = formatted
                        binding.showSavedLoading.visibility = View.GONE
                        binding.save.visibility = View.VISIBLE
                        // Resets the diary counter and records the analysis time, but only after a
                        // successful reply.
                        pref.emotionDiaryCounts = 0
                        pref.lastDateAiPersonal = System.currentTimeMillis()
                        binding.error.visibility = View.GONE
                    }
                }
            }
        }



        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // toString on the styled text keeps only the characters, so the bold and italic spans are
        // not saved.
        binding.save.setOnClickListener {
            viewModel.add(binding.analysis.text.toString())
            parentFragmentManager.popBackStack()
        }

    }

    private fun String.getEmotionNames(
        resources: Resources, emotionsLocal: Map<Long, EmotionLocal>
    ): String {
        // Non-numeric pieces are dropped, while a numeric id missing from the map adds an empty
        // name to the joined list.
        return this.split(",").map { it.trim() }.filter { it.isNotBlank() }.mapNotNull { idStr ->
            idStr.toLongOrNull()?.let { id ->
                emotionsLocal[id]?.getName(resources) ?: ""
            }
        }.joinToString(", ")
    }


    private fun formatEmotionText(rawText: String): CharSequence {
        // Each pattern needs whitespace right after its hashes, so "# " never matches the start of
        // "## ". Every heading level therefore gets its own emoji whatever the order of the
        // replacements.
        val replacedEmojie = rawText
            .replace(Regex("(?m)^#\\s"), "🌱 ")
            .replace(Regex("(?m)^##\\s"), "📌 ")
            .replace(Regex("(?m)^###\\s"), "💫 ")
            .replace(Regex("(?m)^####\\s"), "🌟 ")

        // Double-star bold is replaced before single-star italics, or "**x**" would be read as
        // italics. Every "- " becomes a bullet, not only at line starts, and newlines become <br>
        // because HTML parsing drops raw line breaks.
        val text = replacedEmojie.replace(Regex("\\*\\*(.+?)\\*\\*"), "<b>\$1</b>") // → **текст** = <b>текст</b>
            .replace(Regex("\\*(.+?)\\*"), "<i>\$1</i>")
            .replace("- ", "• ") // списки
            .replace("\n", "<br>") // переводы строк → <br>

        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }


    companion object {
        private const val ANALISYS_ID = "ANALISYS_ID"
        /**
         * Pass -1 to build a new analysis, or a stored id to open a saved one.
         */
        fun newInstance(analisysId: Long) = AiAnalysisFragment().apply {
            arguments = Bundle().apply {
                putLong(ANALISYS_ID, analisysId)
            }
        }
    }
}
