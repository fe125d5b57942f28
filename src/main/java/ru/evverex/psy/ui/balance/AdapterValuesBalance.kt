/*
 * Shows one balance question per page, each with a seek bar. The chosen value is written straight
 * into the answers array, which the caller owns and reads once the poll ends. Answers run from 1
 * while seek bar progress starts at 0.
 */
package ru.evverex.psy.ui.balance

import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import ru.evverex.psy.base.BindingHolder
import ru.evverex.psy.databinding.ItemValuesBalanceBinding

/**
 * questions and answers are matched by index, so answers needs at least as many entries as
 * questions.
 */
class AdapterValuesBalance(
    val questions: List<String>,
    val answers: IntArray,
) : RecyclerView.Adapter<BindingHolder<ItemValuesBalanceBinding>>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = BindingHolder(ItemValuesBalanceBinding::inflate, parent)


    override fun onBindViewHolder(
        holder: BindingHolder<ItemValuesBalanceBinding>,
        position: Int
    ) {
        holder.binding.apply {
            title.text = questions[position]
            seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                    // fromUser is not checked, so this also runs when the bind below sets the
                    // progress; it then writes back the value already stored. Example: progress 0
                    // stores 1, progress 4 stores 5.
                    answers[position] = progress + 1
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {

                }

                override fun onStopTrackingTouch(p0: SeekBar?) {

                }

            })
            // Set after the listener, so a recycled holder's old listener does not write it to
            // the position it showed before. Seek bar is zero-based, answers start at 1
            seekBar.progress = answers[position] - 1

        }
    }


    override fun getItemCount() = questions.size


}
