/*
 * Edits one belief exercise. It loads the record whose id came in the arguments, or starts a blank
 * entry when that id is zero or less, then writes the form back through EditBeliefViewModel. Three
 * analysis question and answer pairs live in fragment fields; they are filled from a fragment
 * result posted under "REQUEST_KEY" or from the loaded record, and initViews shows the
 * finished-analysis panel or the start panel from them. Save calls add for new entries and update
 * otherwise, and onStop calls update each time. Share builds a dated plain-text summary and hands
 * it to the system chooser.
 */
package ru.evverex.psy.ui.exercise.parent.edit_belief

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentEditBeliefBinding
import ru.evverex.psy.utils.dialogs.EditTextDialog
import ru.evverex.psy.utils.fireBaseEvents
import ru.evverex.psy.utils.replaceFragment

class EditBeliefFragment :
    BindingFragment<FragmentEditBeliefBinding>(FragmentEditBeliefBinding::inflate) {

    /**
     * The id is stored under "ID"; onViewCreated reads it with getLong, so a missing argument
     * gives 0 and the screen acts as a new entry.
     */
    companion object {
        fun newInstance(id: Long) = EditBeliefFragment().apply {
            arguments = Bundle().apply {
                putLong("ID", id)
            }
        }
    }

    private val viewModel: EditBeliefViewModel by viewModels()
    /**
     * An empty string marks a pair as unanswered, and initViews and checkChangeBackStack test for
     * that.
     */
    private var question1 = ""
    private var answer1 = ""
    private var question2 = ""
    private var answer2 = ""
    private var question3 = ""
    private var answer3 = ""
    private var id: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener uses the fragment as its lifecycle owner, so a result posted while this
        // fragment is on the back stack arrives once it is started again, after its view exists.
        // Missing keys become empty strings and overwrite the current pairs.
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY", this) { _, bundle ->
            question1 = bundle.getString("QUESTION_ANALYSIS_1").orEmpty()
            answer1 = bundle.getString("ANSWER_ANALYSIS_1").orEmpty()
            question2 = bundle.getString("QUESTION_ANALYSIS_2").orEmpty()
            answer2 = bundle.getString("ANSWER_ANALYSIS_2").orEmpty()
            question3 = bundle.getString("QUESTION_ANALYSIS_3").orEmpty()
            answer3 = bundle.getString("ANSWER_ANALYSIS_3").orEmpty()
            initViews()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        id = requireArguments().getLong("ID")
        viewModel.getExById(id)
        binding.questionOne.setTitle(getString(R.string.ex_belief_one))
        binding.questionOne.setHint(getString(R.string.hint_belief_one))
        binding.questionTwo.setTitle(getString(R.string.ex_belief_two))
        binding.questionTwo.setHint(getString(R.string.hint_belief_two))
        binding.addItem.setHint(getString(R.string.ex_belief_item_hint))
        binding.titleQuestionTwo.text = getString(R.string.ed_belief_qw_two)
        observe()
        initClicks()
        initViews()
    }

    private fun initViews() {
        binding.textBeliefSuccess.text = "\u2705 " + getString(R.string.belief_analysis_success)
        // Only the three questions are checked; empty answers still count as a finished analysis.
        if (question1.isNotEmpty() && question2.isNotEmpty() && question3.isNotEmpty()) {
            binding.analysisSuccess.visibility = View.VISIBLE
            binding.analysis.visibility = View.GONE
        } else {
            binding.analysisSuccess.visibility = View.GONE
            binding.analysis.visibility = View.VISIBLE
        }
    }

    /**
     * Leaves at once only when both text fields, the item list and question1 are empty. Otherwise
     * it asks to discard unsaved changes: "yes" pops the screen and "cancel" keeps it open.
     */
    private fun checkChangeBackStack() {
        with(binding) {
            val itemsField = addItem.items.toMutableList()
            if (questionOne.text.isEmpty() && questionTwo.text.isEmpty()
                && itemsField.isEmpty() && question1.isEmpty()
            ) {
                parentFragmentManager.popBackStack()
            } else showDialogBase(
                getString(R.string.chsnge_not_saved),
                getString(R.string.yes),
                getString(R.string.cancel),
                {
                    parentFragmentManager.popBackStack()
                },
                {
                }
            )
        }
    }

    private fun observe() {
        viewModel.exercise.observe(viewLifecycleOwner) {
            // For a new entry (id 0) the loaded data is ignored and the form stays blank.
            if (id > 0) {
                binding.questionOne.setText(it.fieldOne)
                binding.addItem.setItems(it.listString)
                binding.questionTwo.setText(it.fieldTwo)
                binding.delete.visibility = View.VISIBLE
                binding.share.visibility = View.VISIBLE
                // Pairs already set take priority, so answers just returned from the analysis
                // screen survive a re-delivered record. Example: if the result set question1 to
                // "Q" and fieldThree is "old", question1 stays "Q".
                if (question1.isEmpty()) question1 = it.fieldThree
                if (answer1.isEmpty()) answer1 = it.fieldFor
                if (question2.isEmpty()) question2 = it.fieldFife
                if (answer2.isEmpty()) answer2 = it.fieldSix
                if (question3.isEmpty()) question3 = it.fieldSeven
                if (answer3.isEmpty()) answer3 = it.fieldEight
                initViews()
            }
        }
    }

    /**
     * Runs on every stop, whatever the id, with the same arguments as Save's update branch.
     */
    override fun onStop() {
        super.onStop()
        viewModel.update(
            binding.questionOne.text.toString(),
            binding.addItem.items.toList().map { it.toString() },
            binding.questionTwo.text.toString(),
            question1,
            answer1,
            question2,
            answer2,
            question3,
            answer3
        )
    }

    private fun initClicks() {
        binding.share.setOnClickListener {
            shareText(getShareText())
        }
        binding.analysisTry.setOnClickListener {
            // Starts a fresh analysis with six empty strings, while analysisAgain passes the
            // current pairs for editing.
            replaceFragment(AnalysisQuestionFragment.newInstance("", "", "", "", "", ""), true)
        }
        binding.analysisAgain.setOnClickListener {
            replaceFragment(
                AnalysisQuestionFragment.newInstance(
                    question1,
                    answer1,
                    question2,
                    answer2,
                    question3,
                    answer3

                ),
                true
            )
        }
        binding.delete.setOnClickListener {
            val dialog = EditTextDialog(requireContext())
            dialog.setTitle(getString(R.string.delete_ex_dialog))
            dialog.setPositiveButton(getString(R.string.yes)) {
                viewModel.delete(id)
                parentFragmentManager.popBackStack()
            }
            dialog.setNegativeButton(getString(R.string.cancel)) {}
            dialog.show()
        }
        binding.back.setOnClickListener {
            // Only new entries get the unsaved-changes check; existing ones close directly.
            if (id <= 0)
                checkChangeBackStack()
            else
                parentFragmentManager.popBackStack()
        }
        // The back-press callback is tied to the view lifecycle, so it is removed when the view is
        // destroyed, and it exists only for new entries.
        if (id <= 0) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
            ) {
                checkChangeBackStack()
            }
        }
        binding.save.setOnClickListener {
            if (id > 0) {
                viewModel.update(
                    binding.questionOne.text.toString(),
                    binding.addItem.items.toList().map { it.toString() },
                    binding.questionTwo.text.toString(),
                    question1,
                    answer1,
                    question2,
                    answer2,
                    question3,
                    answer3
                )
            } else {
                // The analytics event is logged only when a new entry is saved.
                fireBaseEvents("parent_save_work_with_beliefs", requireContext())
                viewModel.add(
                    binding.questionOne.text.toString(),
                    binding.addItem.items.toList().map { it.toString() },
                    binding.questionTwo.text.toString(),
                    question1,
                    answer1,
                    question2,
                    answer2,
                    question3,
                    answer3
                )
            }
            // The screen closes after either branch.
            parentFragmentManager.popBackStack()
        }
    }

    private fun getShareText(): String {
        with(binding) {
            val textQwOne = questionOne.text.toString()
            val textQwTwo = questionTwo.text.toString()
            // Items are joined one per line; an empty list leaves the section blank.
            val textQwFive = if (addItem.items.isNotEmpty()) addItem.items.joinToString("\n") { it.toString() } else ""
            val textDate = "\u2705"
            val groupDate = "\uD83D\uDCC5"
            val qwOne = getString(R.string.my_belief)
            val qwTwo = getString(R.string.alternative_belief)
            val qwFive = getString(R.string.belief_examples)
            val analysis = getString(R.string.belief_analysis)
            // The device locale picks the month abbreviation.
            val sdf = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
            val currentDate = sdf.format(Date())
            // trimIndent drops the blank first and last lines. The content lines start at column
            // zero and whitespace-only lines are ignored, so no other indentation is removed.
            return """
$groupDate $currentDate

💥 $qwOne: $textQwOne
    
🔎 $analysis 

1) $question1

$answer1

2) $question2

$answer2

3) $question3

$answer3

📋 $qwFive:
$textQwFive

🚀 $qwTwo: $textQwTwo
""".trimIndent()
        }
    }

    private fun shareText(text: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        // The chooser lets the user pick the receiving app and is titled with share_via.
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_via))
        startActivity(shareIntent)
    }

}
