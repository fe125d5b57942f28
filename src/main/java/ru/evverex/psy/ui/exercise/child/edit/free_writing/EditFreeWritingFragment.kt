/*
 * Runs a timed free-writing exercise and shows saved ones. A new entry (id <= 0) opens on step
 * one: a request field and a slider from 0 to 30 minutes. Begin switches to step two, which shows
 * a countdown and a writing field titled with the request. A saved entry instead shows read-only
 * details with delete and destroy actions; destroy leads on to InstructionDestroyFragment. Only
 * one CountDownTimer is kept, in timer, and millisLeft mirrors its last tick so extra minutes can
 * be added; destroying the view cancels it.
 */
package ru.evverex.psy.ui.exercise.child.edit.free_writing

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentEditFreeWritingBinding
import ru.evverex.psy.models.TypeEx
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.ui.exercise.base.BaseViewModel
import ru.evverex.psy.ui.exercise.base.ex_list.deleteWithDialog
import ru.evverex.psy.utils.CHILD_SAVE_FREE_WRITING
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.replaceFragment

/**
 * Фрирайтинг: запрос, время, письмо по таймеру; сохранённую запись можно посмотреть и уничтожить текст.
 */
class EditFreeWritingFragment :
    BindingFragment<FragmentEditFreeWritingBinding>(FragmentEditFreeWritingBinding::inflate) {

    private val viewModel: BaseViewModel by viewModels()
    private var timer: CountDownTimer? = null
    private var millisLeft = 0L

    companion object {
        fun newInstance(id: Long) = EditFreeWritingFragment().apply { arguments = bundleOf("ID" to id) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = requireArguments().getLong("ID")
        viewModel.getExById(id)
        with(binding) {
            // Save starts hidden and only Begin, which sits in step one, shows it, so saving can
            // be reached only for new entries.
            val isNew = id <= 0
            stepOne.visibility = if (isNew) View.VISIBLE else View.GONE
            stepTwo.visibility = View.GONE
            save.visibility = View.GONE
            detailLl.visibility = if (isNew) View.GONE else View.VISIBLE
            delete.visibility = detailLl.visibility
            fieldOne.setTitle(getString(R.string.my_request))
            fieldOne.setHint(getString(R.string.writing_true))
            myRequestFieldOne.setText(R.string.my_request)
            seekBar.max = 30
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    countTimeSeek.text = getString(R.string.minutes_count, progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            // Set after the listener is attached, so the label already reads 10 minutes at start.
            seekBar.progress = 10
            btnBeginEx.setOnClickListener {
                stepOne.visibility = View.GONE
                stepTwo.visibility = View.VISIBLE
                save.visibility = View.VISIBLE
                fieldThree.setTitle(fieldOne.text)
                fieldThree.setHint(getString(R.string.writing_true))
                // A slider at 0 is raised to 1, giving 60,000 ms; a slider at 10 gives 600,000 ms.
                startTimer(seekBar.progress.coerceAtLeast(1) * 60_000L)
            }
            // Restarts from the remaining time plus one minute; once the timer has finished
            // millisLeft is 0, so this starts a fresh 1:00.
            btnAddTime.setOnClickListener { startTimer(millisLeft + 60_000L) }
            viewModel.exercise.observe(viewLifecycleOwner) {
                if (!isNew && it != null) {
                    fieldOneDetail.text = it.fieldOne
                    timeFieldTwo.text = it.fieldTwo
                    fieldThreeDetaill.text = it.fieldThree
                }
            }
            destroy.setOnClickListener {
                replaceFragment(InstructionDestroyFragment.newInstance(fieldThreeDetaill.text.toString()), true)
            }
            back.setOnClickListener { parentFragmentManager.popBackStack() }
            save.setOnClickListener {
                fireBaseEvents(CHILD_SAVE_FREE_WRITING, requireContext())
                // Uses id 0, in line with save being reachable only for a new entry; fieldTwo
                // stores the slider's label text, not the time actually counted down.
                viewModel.save(0, Exercise(
                    fieldOne = fieldOne.text.toString(),
                    fieldTwo = getString(R.string.minutes_count, seekBar.progress),
                    fieldThree = fieldThree.text.toString(),
                    type = TypeEx.FREE_WRITING,
                ))
                parentFragmentManager.popBackStack()
            }
            delete.setOnClickListener { deleteWithDialog { viewModel.delete(id) } }
        }
    }

    private fun startTimer(millis: Long) {
        // Cancelling first means that pressing Begin or add-time again leaves a single countdown
        // running.
        timer?.cancel()
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(left: Long) {
                millisLeft = left
                // Shows minutes and zero-padded seconds: 125,000 ms left gives 125,000 / 60,000 =
                // 2 and 125 % 60 = 5, shown as 2:05.
                binding.timeCount.text = "%d:%02d".format(left / 60_000, left / 1000 % 60)
            }

            override fun onFinish() {
                millisLeft = 0
                binding.timeCount.text = "0:00"
            }
        }.start()
    }

    override fun onDestroyView() {
        // Stops the countdown so that no tick runs against this view's binding once the view is
        // being torn down.
        timer?.cancel()
        super.onDestroyView()
    }
}
