/*
 * Shows one page per question string. Each holder's listeners write the slider value and the
 * comment straight into the shared answers list, which the caller reads after editing. Binding
 * indexes answers by position, so answers must be at least as long as questions.
 */
package ru.evverex.psy.ui.exercise.base.edit.poll_test

import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemPollTestBinding
import ru.evverex.psy.models.Answer
import ru.evverex.psy.ui.exercise.adult.five_senses.SimpleSeekBarListener

/**
 * Страница на вопрос: оценка 0–10 (и комментарий в опросе дня) пишется прямо в answers.
 */
class AdapterPollTest(
    private val questions: List<String>,
    private val answers: List<Answer>,
    private val isTesting: Boolean,
) : RecyclerView.Adapter<BindingHolder<ItemPollTestBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemPollTestBinding::inflate, parent).apply {
            // The slider range is 0 to 10, set once per holder.
            binding.seekBar.max = 10
            binding.comment.isVisible = !isTesting
            binding.seekBar.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    binding.value.text = progress.toString()
                    // bindingAdapterPosition is negative while the holder has no position, and
                    // this guard keeps that from indexing answers.
                    if (bindingAdapterPosition >= 0) answers[bindingAdapterPosition].assessment = progress
                }
            })
            // The watcher stays attached even when isTesting hides the field.
            binding.comment.doAfterTextChanged {
                if (bindingAdapterPosition >= 0) answers[bindingAdapterPosition].comment = it.toString()
            }
        }

    override fun onBindViewHolder(holder: BindingHolder<ItemPollTestBinding>, position: Int) {
        with(holder.binding) {
            question.text = questions[position]
            // Setting progress here fires onProgressChanged, which writes the same value back into
            // answers; setting the comment below does the same through the text watcher.
            seekBar.progress = answers[position].assessment
            value.text = answers[position].assessment.toString()
            comment.setText(answers[position].comment)
        }
    }

    override fun getItemCount() = questions.size
}
