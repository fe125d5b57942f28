/*
 * Displays one saved belief-finder exercise, looked up by session id, and lets the user delete it.
 * newInstance puts the id into the arguments, and onViewCreated reads it back. It then asks the
 * view model to load that exercise and fills the answer fields and the title from the observed
 * result. Delete first asks for confirmation, then removes the record and returns to the previous
 * screen.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs.details_beliefs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentDetailsFinderBeliefBinding
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.utils.dialogs.EditTextDialog

class DetailsFinderBeliefFragment :
    BindingFragment<FragmentDetailsFinderBeliefBinding>({ inflater, container, attachToParent ->
        FragmentDetailsFinderBeliefBinding.inflate(inflater, container, attachToParent)
    }) {
    private val viewModel: DetailsBeliefsViewModel by viewModels()

    private var idSession: Long = -1

    companion object {
        private const val ID_SESSION = "ID_SESSION"
        fun newInstance(idSession: Long): DetailsFinderBeliefFragment {
            val fragment = DetailsFinderBeliefFragment()
            val bundle = Bundle()
            bundle.putLong(ID_SESSION, idSession)
            fragment.apply { arguments = bundle }

            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the key is absent, getLong returns 0, so a fragment created without newInstance loads
        // id 0.
        idSession = requireArguments().getLong(ID_SESSION)


        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Only non-negative ids trigger a load; with -1 the fields stay empty, yet delete still
        // passes -1.
        if (idSession > -1) {
            viewModel.getExById(idSession)
            // Scoped to viewLifecycleOwner, so the observer is removed with the view and not
            // duplicated when the view is recreated.
            viewModel.exercise.observe(viewLifecycleOwner) { exercise: Exercise ->
                binding.answerOne.setText(exercise.fieldOne)
                binding.answerTwo.setText(exercise.fieldTwo)
                binding.answerThree.setText(exercise.fieldThree)
                binding.answerFour.setText(exercise.fieldFor)
                binding.answerFife.setText(exercise.fieldFife)
                binding.questionSixTitle.text = exercise.fieldSix
                // An unrecognised fieldEight value leaves the title blank.
                binding.titleNameDiary.text = when (exercise.fieldEight) {
                    "I_AM_NOT" -> getString(R.string.imnot)
                    "BACKGROUND_RULES" -> getString(R.string.backg_belief)
                    "FANTASY" -> getString(R.string.fantasy)
                    "AUTOMATIC_THOUGHTS" -> getString(R.string.automatic_touch)
                    else -> ""
                }
            }
        }

        binding.delete.setOnClickListener {
            EditTextDialog(requireContext()).apply {
                setTitle(getString(R.string.delete_ex_dialog))
                setPositiveButton(getString(R.string.yes)) {
                    viewModel.delete(idSession)
                    // Pops immediately after requesting deletion, without waiting for it to
                    // complete.
                    parentFragmentManager.popBackStack()
                }
                setNegativeButton(getString(R.string.cancel)) {}
            }.show()
        }
    }
}
