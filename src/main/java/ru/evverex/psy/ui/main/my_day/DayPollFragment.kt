/*
 * Shows the user's day polls in a RecyclerView fed by DayPollsViewModel and lets them delete,
 * edit, add or share them. onViewCreated builds the adapter with delete and edit callbacks, then
 * initClicks wires the buttons and observe loads the polls and reacts to each emitted list. Each
 * non-empty list also refreshes pollId through checkTodayPoll, and the add button passes that id
 * to EditPollTestFragment. Selection mode is state shared between the adapter and the exitChange
 * and share buttons: entering shows both buttons, and leaving or sharing hides them.
 */
package ru.evverex.psy.ui.main.my_day

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentDayPollBinding
import ru.evverex.psy.models.Poll
import ru.evverex.psy.ui.exercise.base.edit.poll_test.EditPollTestFragment
import ru.evverex.psy.ui.exercise.base.instructions.ExInstructionsFragment
import ru.evverex.psy.utils.dateAndTimeToString
import ru.evverex.psy.utils.dialogs.EditTextDialog
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.replaceFragment

class DayPollFragment : BindingFragment<FragmentDayPollBinding>(FragmentDayPollBinding::inflate) {
    private val viewModel by viewModels<DayPollsViewModel>()
    /**
     * Stays 0 until a non-empty list arrives, and keeps its last value if the list later becomes
     * empty.
     */
    private var pollId: Long = 0
    private lateinit var adapterPollDay: AdapterPollDay
    /**
     * Lazy because getString needs an attached context; entries follow the same question order as
     * valuesItems and are read only by shareSelectedPolls.
     */
    private val questionTitles by lazy {
        listOf(
            "\ud83d\udca4 ${getString(R.string.poll_question_1)}",
            "\ud83e\uddd8 ${getString(R.string.poll_question_2)}",
            "\ud83d\ude03 ${getString(R.string.poll_question_3)}",
            "\ud83c\udfc3 ${getString(R.string.poll_question_4)}",
            "\ud83d\udca7 ${getString(R.string.poll_question_5)}",
            "\ud83c\udf7d\ufe0f ${getString(R.string.poll_question_6)}",
            "\ud83d\udec0 ${getString(R.string.poll_question_7)}",
            "\ud83d\udc97 ${getString(R.string.poll_question_8)}"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be assigned before initClicks and observe, since both touch the
        // lateinit field and would throw if it were unset.
        adapterPollDay = AdapterPollDay(
            { id ->
                val dialog = EditTextDialog(requireContext())
                dialog.setTitle(getString(R.string.delete_ex_dialog))
                dialog.setPositiveButton(getString(R.string.yes)) {
                    viewModel.deletePoll(id)
                    // Popping the back stack after the state is saved makes FragmentManager throw
                    // an IllegalStateException, so the pop is skipped in that case while the
                    // delete still runs.
                    if (!parentFragmentManager.isStateSaved) {
                        parentFragmentManager.popBackStack()
                    }
                }
                dialog.setNegativeButton(getString(R.string.cancel)) {}
                dialog.show()
            },
            {
                // Edit callback: opens the editor for the poll id the adapter passes in.
                replaceFragment(EditPollTestFragment.newInstance(it, false), true)
            }, null, valuesItems()
        )

        binding.dayPollsRv.apply {
            adapter = adapterPollDay
            layoutManager = LinearLayoutManager(requireContext())
        }
        initClicks()
        observe()
    }

    private fun initClicks() {
        binding.shareIsSelected.setOnClickListener {
            adapterPollDay.isSelectionMode = true
            binding.exitChange.visibility = View.VISIBLE
            binding.share.visibility = View.VISIBLE
        }

        binding.exitChange.setOnClickListener {
            adapterPollDay.isSelectionMode = false
            binding.exitChange.visibility = View.GONE
            binding.share.visibility = View.GONE
        }
        binding.share.setOnClickListener {
            val selectedPolls = adapterPollDay.getSelectedPolls()
            // An empty selection only shows a toast and leaves selection mode on, so the user can
            // keep choosing.
            if (selectedPolls.isEmpty()) {
                Toast.makeText(context, getString(R.string.not_change_), Toast.LENGTH_SHORT).show()
            } else {
                shareSelectedPolls(selectedPolls)
                adapterPollDay.isSelectionMode = false
                binding.exitChange.visibility = View.GONE
                binding.share.visibility = View.GONE
                adapterPollDay.clearSelection()
            }
        }

        binding.addBtnMain.setOnClickListener {
            fireBaseEvents("creating_day_poll", requireContext())
            // On a day that already has a poll, this passes that poll's id. Otherwise it passes 0,
            // which is what the addEditPoll button always sends.
            replaceFragment(EditPollTestFragment.newInstance(pollId, false), true)

        }
        binding.addEditPoll.setOnClickListener {
            replaceFragment(EditPollTestFragment.newInstance(0, false), true)
        }
        binding.info.setOnClickListener {
            replaceFragment(
                ExInstructionsFragment.newInstance(
                    R.string.poll_info_one,
                    R.string.poll_info_two,
                    R.string.poll_info_three,
                    R.string.poll_info_four,
                    R.string.poll_day_ex
                ), true
            )
        }

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Builds one plain-text message. Each poll gets a date header and a blank line, then per
     * answer a "title: assessment" line, an optional comment line and a blank line, and the poll
     * ends with three more newlines. For example, two answers with only the second commented give
     * a header, a blank line, "title1: assessment", a blank line, "title2: assessment", a comment
     * line and a blank line.
     */
    private fun shareSelectedPolls(selectedPolls: List<Poll>) {
        val stringBuilder = StringBuilder()
        selectedPolls.forEach { poll ->
            stringBuilder.append("${String(Character.toChars(0x1F4C5))} ${poll.dateCreate.dateAndTimeToString()}\n\n")
            poll.question.forEachIndexed { index, answer ->
                val title = questionTitles.getOrElse(index) { "Question ${index + 1}" }
                stringBuilder.append("$title: ${answer.assessment}\n")
                if (answer.comment.isNotEmpty()) {
                    stringBuilder.append(
                        getString(R.string.comment_share) + ": " + answer.comment + "\n"
                    )
                }
                stringBuilder.append("\n")
            }
            stringBuilder.append("\n\n\n")
        }

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString())
        startActivity(
            Intent.createChooser(
                shareIntent,
                "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f"
            )
        )
    }


    /**
     * Eight label and icon pairs, in question order, handed to the adapter.
     */
    private fun valuesItems(): List<PollValue> {
        return listOf(
            PollValue(getString(R.string.poll_question_1), R.drawable.ic_moon),
            PollValue(getString(R.string.poll_question_2), R.drawable.ic_following),
            PollValue(getString(R.string.poll_question_3), R.drawable.ic_smile_wink),
            PollValue(getString(R.string.poll_question_4), R.drawable.ic_gym),
            PollValue(getString(R.string.poll_question_5), R.drawable.ic_glass),
            PollValue(getString(R.string.poll_question_6), R.drawable.ic_salad),
            PollValue(getString(R.string.poll_question_7), R.drawable.ic_bed),
            PollValue(getString(R.string.poll_question_8), R.drawable.ic_hand_holding_heart)
        )
    }

    private fun observe() {
        // Starts the load before observing. The observer is tied to viewLifecycleOwner, so it
        // stops when the view is destroyed.
        viewModel.getListPolls()
        viewModel.polls.observe(viewLifecycleOwner) { polls ->
            if (polls.isNotEmpty()) {
                checkTodayPoll(polls)
                adapterPollDay.items = polls
                binding.dayPollsRv.visibility = View.VISIBLE
                binding.emptyList.visibility = View.GONE
            } else {
                binding.dayPollsRv.visibility = View.GONE
                binding.emptyList.visibility = View.VISIBLE
            }
        }
    }

    // Remembers the id of the poll created today, or 0 if there is none
    private fun checkTodayPoll(polls: List<Poll>) {
        // Each epoch-millis dateCreate is converted in the device's default zone before comparing
        // dates; if several polls fall on today, the first in list order wins.
        val todayPoll = polls.firstOrNull {
            LocalDateTime.ofInstant(Instant.ofEpochMilli(it.dateCreate), ZoneId.systemDefault())
                .toLocalDate() == LocalDate.now()
        }
        pollId = todayPoll?.id ?: 0
    }
}
