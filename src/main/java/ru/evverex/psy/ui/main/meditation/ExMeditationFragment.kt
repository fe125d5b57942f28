/*
 * Runs a timed breathing practice chosen by a TypeMeditation argument. Play starts a coroutine
 * job. The job ticks a seconds timer in a child coroutine and runs the practice for the chosen
 * type, while BreathDrawable draws a circle whose size follows its progress.
 * animateProgressStartEnd drives progress with an ObjectAnimator, counts cycles and ends the
 * practice once the chosen count is exceeded. The job, player and cycle are shared state that
 * start, stop, the result listeners and the animators all read.
 */
package ru.evverex.psy.ui.main.meditation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentExMeditationBinding
import ru.evverex.psy.ui.exercise.base.instructions.ExInstructionsFragment
import ru.evverex.psy.ui.main.meditation.TypeMeditation.*
import ru.evverex.psy.ui.main.meditation.sounds.SoundsFragmentDialog
import ru.evverex.psy.utils.dialogs.NumberPickerDialog
import ru.evverex.psy.utils.replaceFragment

/**
 * Дыхательная практика: круг растёт на вдохе и сжимается на выдохе, пока не пройдёт выбранное
 * число циклов.
 */
class ExMeditationFragment : BindingFragment<FragmentExMeditationBinding>(ExMeditationBindingInflater) {

    companion object {
        private const val TYPE = "type"
        fun newInstance(type: TypeMeditation) = ExMeditationFragment().apply {
            // The enum is stored by name and read back with valueOf, so renaming a constant breaks
            // restored arguments.
            arguments = bundleOf(TYPE to type.name)
        }
    }

    val meditationDrawable = BreathDrawable()
    private var job: Job? = null
    private var player: MediaPlayer? = null
    /**
     * Chosen number of cycles; values set from the picker are at least 1.
     */
    private var cycles = 5
    /**
     * Cycles begun so far. start resets it, and each animation that starts from 0f increments it.
     */
    private var cycle = 0
    // The word under play and stop, which follows the one shown.
    private val playLabel get() = binding.root.findViewById<TextView>(R.id.play_label)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = TypeMeditation.valueOf(requireArguments().getString(TYPE)!!)
        meditationDrawable.color = ContextCompat.getColor(requireContext(), R.color.main_accent)
        binding.drawableAnimations.background = meditationDrawable
        // The type's index in this list selects the title from MeditationFragment.meditations(),
        // so both lists must keep the same order. indexOf gives -1 for a type that is not listed
        // here.
        val order = listOf(ANTI_STRESS, GOOD_MORNING, RECTANGLE, GOOD_NIGHT, RELAXED, MINDFULNESS, Fear, Anger, Panic, Calmness)
        binding.titleToolbar.setText(MeditationFragment.meditations()[order.indexOf(type)].name)
        showCycles()
        setFragmentResultListener("count_cycle") { _, data ->
            cycles = data.getInt("count").coerceAtLeast(1)
            showCycles()
        }
        setFragmentResultListener("music") { _, data ->
            player?.release()
            val rawId = data.getInt("rawId")
            // A rawId of 0 or less means no music. MediaPlayer.create may return null, which also
            // leaves player null.
            player = if (rawId > 0) MediaPlayer.create(requireContext(), rawId)?.apply { isLooping = true } else null
            // If a practice is running, the new track starts at once; otherwise it waits for
            // start.
            if (job?.isActive == true) player?.start()
        }
        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.info.setOnClickListener {
            replaceFragment(ExInstructionsFragment.newInstance(R.string.meditation_ex, R.string.meditation_info), true)
        }
        binding.sound.setOnClickListener { SoundsFragmentDialog().show(parentFragmentManager, null) }
        binding.timerCount.setOnClickListener { NumberPickerDialog().show(parentFragmentManager, null) }
        // Only one of play and stop is visible at a time; start and stop swap them.
        binding.stop.isVisible = false
        binding.play.setOnClickListener { start(type) }
        binding.stop.setOnClickListener { stop(R.string.meditation_stopped) }
    }

    private fun start(type: TypeMeditation) {
        // A restart counts cycles from 0 again.
        cycle = 0
        binding.play.isVisible = false
        binding.stop.isVisible = true
        playLabel.setText(R.string.stop)
        player?.start()
        // Dispatched, not run at once, so job is set before the first phase checks it.
        job = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Child of job, so cancelling job also stops the timer. The text shows minutes and
            // seconds: 75 seconds appears as 1 and 15.
            launch {
                var seconds = 0
                while (true) {
                    binding.timer.text = getString(R.string.meditation_time, seconds / 60, seconds % 60)
                    delay(1000)
                    seconds++
                }
            }
            // Because the timer loop never ends on its own, job stays active until it is
            // cancelled, so job?.isActive stays true for the whole practice.
            when (type) {
                TypeMeditation.ANTI_STRESS -> runAntiStressCycle()
                TypeMeditation.GOOD_MORNING -> playGoodMorningMeditation()
                TypeMeditation.GOOD_NIGHT -> runGoodNightCycle()
                TypeMeditation.RECTANGLE -> playRectangleMeditation()
                TypeMeditation.RELAXED -> playRelaxedMeditation()
                TypeMeditation.MINDFULNESS -> playMindfulnessMeditation()
                TypeMeditation.Fear -> runFearMeditation()
                TypeMeditation.Anger -> runAngerMeditation()
                TypeMeditation.Panic -> runPanicMeditation()
                TypeMeditation.Calmness -> runCalmnessCycle()
            }
        }
    }

    private fun stop(textId: Int) {
        // Cancelling also stops the timer child. After this, job?.isActive is false, so later
        // animateProgressStartEnd calls create animators without starting them, and end listeners
        // stop writing the hold text.
        job?.cancel()
        player?.pause()
        // The setter invalidates the drawable, so the circle is redrawn at its rest size.
        meditationDrawable.progress = 0f
        binding.textCommands.setText(textId)
        binding.play.isVisible = true
        binding.stop.isVisible = false
        playLabel.setText(R.string.start)
    }

    private fun showCycles() {
        // The last check in animateProgressStartEnd can push cycle to cycles + 1, so the displayed
        // value is capped. With 5 cycles the label never shows 6 of 5.
        binding.timerCount.text = getString(R.string.meditation_cycles, cycle.coerceAtMost(cycles), cycles)
    }

    fun startMeditation(type: TypeMeditation) {
        meditationDrawable.progress = 0f
        binding.textCommands.setText(R.string.meditation_get_ready)
    }

    /**
     * Каждый вдох с нуля открывает новый цикл; после последнего практика завершается.
     */
    fun animateProgressStartEnd(
        drawable: BreathDrawable,
        duration: Long,
        start: Float,
        end: Float,
        repeat: Int,
    ): ObjectAnimator {
        // Only an animation that starts at 0f counts a cycle, and short-circuit && means the
        // pre-increment runs only then. With cycles = 5, the sixth inhale makes cycle 6, so the
        // method calls stop instead of updating the text.
        if (start == 0f && ++cycle > cycles) stop(R.string.meditation_finished) else {
            showCycles()
            // end > start means the circle grows and is shown as inhale; anything else is shown as
            // exhale.
            binding.textCommands.setText(if (end > start) R.string.meditation_inhale else R.string.meditation_exhale)
        }
        return ObjectAnimator.ofFloat(drawable, "progress", start, end).apply {
            this.duration = duration
            // repeat goes straight to repeatCount, so 0 plays the animation once.
            repeatCount = repeat
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // While the practice runs, each finished animation switches the text to hold
                    // until the next animation sets its own text.
                    if (job?.isActive == true) binding.textCommands.setText(R.string.meditation_hold)
                }
            })
            // When the final cycle has already called stop, the job is cancelled and the returned
            // animator stays idle.
            if (job?.isActive == true) start()
        }
    }

    /**
     * Suspends until the listener resumes the continuation. On cancellation, the handler built
     * from this animator is invoked.
     */
    suspend fun ObjectAnimator.await(onRepeat: (Animator) -> Unit = NoOpAnimatorAction) =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation(CancelAnimatorOnError(this))
            addListener(AwaitAnimatorListener(onRepeat, continuation))
        }

    override fun onDestroyView() {
        // Cancels the job and releases the player before the view goes, so no coroutine writes to
        // a destroyed binding and no audio keeps playing.
        job?.cancel()
        player?.release()
        // Set to null so that a later start or music result does not use the released player.
        player = null
        super.onDestroyView()
    }
}

/**
 * Круг, радиус которого следует за progress (0 — покой, 0.7 — полный вдох).
 */
class BreathDrawable : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var color: Int
        get() = paint.color
        set(value) { paint.color = value }
    /**
     * Every change invalidates the drawable, so an ObjectAnimator on "progress" redraws the circle
     * each frame through this setter.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        // The radius is half the shorter side scaled by 0.3 + progress. For bounds 200 px wide,
        // rest gives 30 px and progress 0.7 gives 100 px.
        val radius = minOf(bounds.width(), bounds.height()) / 2f * (0.3f + progress)
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint)
    }

    /**
     * Alpha and the color filter are applied to the paint, so they take effect on the circle at
     * the next draw.
     */
    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    /**
     * Reported as translucent because the circle leaves the rest of its bounds unpainted.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
