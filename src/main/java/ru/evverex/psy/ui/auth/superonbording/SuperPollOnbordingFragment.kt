/*
 * Runs a poll that goes through the view model's spheres one at a time, showing a question with
 * checkable options, then a result screen, and after the last sphere it replaces itself with a
 * results fragment. The view model holds the current index, the selections for each sphere and the
 * result calculation. The fragment reads them and redraws. Option clicks come back through the
 * adapter, change the view model's selection, and the list is rebuilt from that selection. The
 * slider's travel distance must be measured after layout, because the percent animation uses it to
 * place the thumb.
 */
package ru.evverex.psy.ui.auth.superonbording

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentSuperPollOnbordingBinding
import ru.evverex.psy.ui.profile.on_boarding.onboarding_poll_part_two.Answer
import ru.evverex.psy.utils.replaceFragment

class SuperPollOnbordingFragment : BindingFragment<FragmentSuperPollOnbordingBinding>(
    FragmentSuperPollOnbordingBinding::inflate
) {

    /**
     * The factory lambda runs on first access, which happens in onViewCreated, so requireContext
     * is valid when it builds the view model with the application context and the resolved accent
     * colour.
     */
    private val viewModel by viewModels<SuperPollOnbordingViewModel> {
        SuperPollOnbordingViewModel.factory(
            context = requireContext().applicationContext,
            defaultAccent = requireContext().getColor(R.color.main_accent)
        )
    }
    private val optionsAdapter by lazy {
        SuperPollAnswerAdapter { onOptionClicked(it) }
    }

    /**
     * Kept so a running percent animation can be cancelled before a new one starts, when the
     * question screen is shown again, and when the view is destroyed.
     */
    private var resultAnimator: ValueAnimator? = null
    /**
     * Stays 0 until the track has been measured, so an animation that runs earlier leaves the
     * thumb at translation 0.
     */
    private var sliderMaxOffset = 0f

    /**
     * Indexed by sphere position. Any position past the end of this list falls back to the generic
     * active step background, both for the result icon and for the step row.
     */
    private val sphereBackgrounds = listOf(
        R.drawable.bg_super_poll_progress_gradient_orange,
        R.drawable.bg_super_poll_progress_gradient_purple,
        R.drawable.bg_super_poll_progress_gradient_green,
        R.drawable.bg_super_poll_progress_gradient_red,
        R.drawable.bg_super_poll_progress_gradient_blue,
        R.drawable.bg_super_poll_progress_gradient_pink
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.questionRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.questionRecycler.adapter = optionsAdapter
        // With no item animator, toggling an option swaps the rebuilt rows without change
        // animations.
        binding.questionRecycler.itemAnimator = null
        binding.resultContainer.visibility = View.GONE

        setupSlider()
        renderCurrentSphere()

        binding.questionNextButton.setOnClickListener {
            // The result is computed from the selections at the moment of the tap. The current
            // index does not move until the result screen's button is pressed.
            val result = viewModel.currentResult()
            showResult(result)
        }

        binding.resultNextButton.setOnClickListener {
            // A false return means there is no next sphere, so every sphere's results are passed
            // as a pair to the results fragment.
            if (viewModel.goToNextSphere()) {
                renderCurrentSphere()
            } else {
                val (first, second) = viewModel.getAllResults()
                replaceFragment(SuperPollsResultFragment.newInstance(first, second), false)
            }
        }
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down, so the update listener does not keep writing to
        // the binding.
        stopAnimator()
        super.onDestroyView()
    }

    private fun setupSlider() {
        // The thumb travels between the top and the bottom of the track
        fun applySliderMetrics(track: View) {
            // Example: a 300 px track and a 40 px thumb give 260 px of travel. A thumb as tall as
            // the track or taller gives 0.
            val maxOffset = track.height - binding.progressThumb.height
            sliderMaxOffset = if (maxOffset > 0) maxOffset.toFloat() else 0f
        }

        // Sizes can be trusted only when the track is laid out and no layout is pending. Otherwise
        // the measurement waits for the next layout pass.
        if (binding.progressTrack.isLaidOut && !binding.progressTrack.isLayoutRequested) {
            applySliderMetrics(binding.progressTrack)
        } else {
            binding.progressTrack.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // One-shot listener: it removes itself, so later layout changes do not measure
                    // the track again.
                    v.removeOnLayoutChangeListener(this)
                    applySliderMetrics(v)
                }
            })
        }
    }

    private fun renderCurrentSphere() {
        val sphere = viewModel.spheres[viewModel.currentIndex.value]
        binding.questionTitle.text = sphere.questionTitle
        // showQuestion runs only after the adapter has applied this sphere's list, so the question
        // screen appears with the new options.
        updateOptionsForCurrentSphere {
            showQuestion()
        }
        // Clears the result widgets for the new sphere. The thumb keeps its last translation until
        // the next animation moves it.
        binding.percentText.text = "100%"
        binding.ratingText.text = ""
        binding.improvementsContainer.removeAllViews()
        updateSteps()
    }

    fun onOptionClicked(answer: Answer) {
        val sphere = viewModel.spheres[viewModel.currentIndex.value]
        // The clicked row is matched to an option by title, so with duplicate titles the first
        // match wins. A title that is not found is ignored.
        val selectedIndex = sphere.options.indexOfFirst { it == answer.title }
        if (selectedIndex < 0) return
        viewModel.toggleOption(selectedIndex)
        updateOptionsForCurrentSphere()
    }

    private fun showQuestion() {
        binding.questionContainer.visibility = View.VISIBLE
        binding.resultContainer.visibility = View.GONE
        stopAnimator()
    }

    private fun showResult(result: SuperPollResult) {
        binding.questionContainer.visibility = View.GONE
        binding.resultContainer.visibility = View.VISIBLE

        binding.resultTitle.text = result.sphere.title
        binding.resultSubtitle.text = result.sphere.subtitle
        binding.resultIcon.setImageResource(result.sphere.iconRes)
        // The icon background comes from the current sphere's position, or the generic active
        // background when there is no entry for it.
        sphereBackgrounds.getOrNull(viewModel.currentIndex.value)?.let {
            binding.resultIcon.setBackgroundResource(it)
        } ?: run {
            binding.resultIcon.setBackgroundResource(R.drawable.bg_super_poll_step_active)
        }


        binding.ratingText.text = result.ratingText
        binding.improvementsContainer.removeAllViews()
        result.sphere.improvements.forEach { item ->
            val row = layoutInflater.inflate(
                R.layout.view_super_poll_improvement,
                binding.improvementsContainer,
                false
            )
            row.findViewById<TextView>(R.id.improvementText).text = item
            binding.improvementsContainer.addView(row)
        }

        animatePercentAndProgress(result.percent)
    }

    private fun animatePercentAndProgress(targetPercent: Int) {
        stopAnimator()
        // Example: with a target of 75 and 260 px of travel, the thumb ends at 260 × (1 − 0.75) =
        // 65 px. At 0% it sits at the bottom of the track and at 100% at the top. The text shows
        // the raw value, while the thumb position is clamped to 0–100.
        resultAnimator = ValueAnimator.ofInt(0, targetPercent).apply {
            duration = 800L
            addUpdateListener {
                val value = it.animatedValue as Int
                binding.percentText.text = "$value%"
                val ratio = (value.coerceIn(0, 100) / 100f)
                binding.progressThumb.translationY = sliderMaxOffset * (1f - ratio)
            }
            start()
        }
    }

    private fun stopAnimator() {
        resultAnimator?.cancel()
        resultAnimator = null
    }

    /**
     * Builds one row per option title, checked when its index is in the selection stored under the
     * sphere's id. A sphere with no entry shows every row unchecked. The callback runs only after
     * submitList has committed the list.
     */
    private fun updateOptionsForCurrentSphere(onCommitted: (() -> Unit)? = null) {
        val sphere = viewModel.spheres[viewModel.currentIndex.value]
        val selected = viewModel.selectedBySphere.value[sphere.id].orEmpty()
        val answers = sphere.options.mapIndexed { index, title ->
            Answer(title = title, checked = selected.contains(index))
        }
        optionsAdapter.submitList(answers) {
            onCommitted?.invoke()
        }
    }

    private fun updateSteps() {
        val currentIndex = viewModel.currentIndex.value
        // Six step views are read against spheres[0..5], so the view model must hold at least six
        // spheres.
        val steps = listOf(
            binding.step1,
            binding.step2,
            binding.step3,
            binding.step4,
            binding.step5,
            binding.step6
        )

        steps.forEachIndexed { index, step ->
            step.setImageResource(viewModel.spheres[index].iconRes)
            // Completed and current steps look the same. Only later steps get the inactive
            // background and the dimmed image alpha of 160.
            when {
                index < currentIndex -> {
                    step.background = sphereBackgrounds.getOrNull(index)?.let {
                        requireContext().getDrawable(it) ?: requireContext().getDrawable(R.drawable.bg_super_poll_step_active)
                    } ?: requireContext().getDrawable(R.drawable.bg_super_poll_step_active)
                    step.imageAlpha = 255
                }
                index == currentIndex -> {
                    step.background = sphereBackgrounds.getOrNull(index)?.let {
                        requireContext().getDrawable(it) ?: requireContext().getDrawable(R.drawable.bg_super_poll_step_active)
                    } ?: requireContext().getDrawable(R.drawable.bg_super_poll_step_active)
                    step.imageAlpha = 255
                }
                else -> {
                    step.background = requireContext().getDrawable(R.drawable.bg_super_poll_step_inactive)
                    step.imageAlpha = 160
                }
            }
        }
    }

}
