/*
 * Plays one audio meditation through a bound MusicPlayerService and mirrors the service's state on
 * screen. onViewCreated reads the item from the arguments, and initViews copies its media link
 * into audioUri. onServiceConnected runs after bindService in onStart and hands audioUri to the
 * service to build a player. When the player is prepared, initUiService sizes the seek bar,
 * updates the notification and starts playback, which also starts a one-second Timer that
 * refreshes the position text. Play-state and sleep-timer flows from the service drive the button
 * and the countdown label, while the seek bar, skip, repeat and timer controls send commands back.
 */
package ru.evverex.psy.ui.main.meditation.audio_meditations

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import java.time.Duration
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import ru.evverex.psy.R
import ru.evverex.psy.base.BindingFragment
import ru.evverex.psy.databinding.FragmentPlayerBinding
import ru.evverex.psy.remote.models.response.content.ElementContent
import ru.evverex.psy.utils.prefs.TokenSharedPrefs
import ru.evverex.psy.utils.setImage

class PlayerFragment : BindingFragment<FragmentPlayerBinding>(FragmentPlayerBinding::inflate) {

    /**
     * Filled in onViewCreated from the arguments; when it is null, the title is empty and the
     * image and media fall back to empty strings.
     */
    private var elementContent : ElementContent? = null

    /**
     * Set only by playAudio and pauseAudio, not by isPlayingFlow; the Timer task reads it to skip
     * ticks while paused.
     */
    private var isPlaying = false
    /**
     * True from touch start to touch stop on the seek bar, so Timer ticks do not move the thumb
     * while the user drags it.
     */
    private var isSeeking = false
    private var musicService: MusicPlayerService? = null
    private var isBound = false

    /**
     * An empty value means no media, and the connection then creates no player.
     */
    private var audioUri: String = ""
    /**
     * Minutes chosen in the dialog, passed to the service as seconds, so 15 becomes 900.
     */
    private var timerMin = 0

    /** The play button's image and the word under it, for a player that plays or not. */
    private fun showPlaying(playing: Boolean) {
        binding.playOrPause.setImageResource(if (playing) R.drawable.big_pause else R.drawable.big_play)
        binding.root.findViewById<TextView>(R.id.play_label).setText(if (playing) R.string.stop else R.string.start)
    }

    companion object {
        private const val ELEMENT_CONTENT = "ELEMENT_CONTENT"

        /**
         * The item travels in the arguments under ELEMENT_CONTENT and is read back with
         * getParcelable, so ElementContent must be Parcelable.
         */
        fun newInstance(elementContent: ElementContent): PlayerFragment {
            return PlayerFragment().apply {
                this.arguments = bundleOf(ELEMENT_CONTENT to elementContent)
            }
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The binder is cast directly, so this connection works only with MusicPlayerService's
            // own MusicBinder.
            val binder = service as MusicPlayerService.MusicBinder
            // With an empty audioUri the service is never stored and no player is created. The
            // check at 68 then skips observing as well.
            if (audioUri.isNotEmpty()) {
                musicService = binder.getService()
                musicService?.initPlayer(Uri.parse(audioUri), prefs = TokenSharedPrefs(requireContext()))
                // Waiting for the prepared callback lets initUiService read a real total duration
                // for the seek bar.
                musicService?.setOnPreparedListener {
                    initUiService()
                }
                observeTimerState()
            }
            isBound = true

            musicService?.let { observePlayerStates(it) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            isBound = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The system back gesture pops two back-stack entries, while the on-screen back button
        // pops only one.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
                parentFragmentManager.popBackStack()
            }
        }

        // Passing this as owner removes the callback automatically when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and later use the typed getParcelable; older versions use the untyped one with a
        // safe cast, which yields null for a wrong type.
        elementContent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(ELEMENT_CONTENT, ElementContent::class.java)
                } else {
                    arguments?.getParcelable(ELEMENT_CONTENT) as? ElementContent
                }

        initViews()
        setupSeekBar()
        initClicks()
    }


    fun initUiService() {
        val duration = musicService?.getTotalDuration() ?: 0L
        // The seek bar works in milliseconds, so seek positions map straight to seekTo.
        binding.seekBarAudio.max = duration.toInt()
        updateProgress()

        musicService?.updateNotification(
            title = elementContent?.title ?: "",
            subTitle = "🌱 Прослушивание аудио"
        )

        // A non-null timer means playAudio already ran in this instance, so auto-play happens only
        // on the first prepare.
        if (timer == null) playAudio()
        binding.relativeLayout.visibility = View.VISIBLE
    }

    private fun observeTimerState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The service is captured once; if it is null, the coroutine ends without collecting.
            val service = musicService ?: return@launch
            service.timerStateFlow.collect { timerState ->
                when (timerState) {
                    TimerState.NotRunning -> {
                        Log.d("timer state", "Not running")
                    }
                    is TimerState.Running -> {
                        Log.d("timer state", "${timerState.seconds} seconds left")

                    }
                    TimerState.Finish -> {
                        Log.d("timer state", "Finish")
                    }
                }
            }
        }
    }

    private fun observePlayerStates(service : MusicPlayerService){
        // Both collectors run in the view lifecycle scope and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            service.isPlayingFlow.collect { showPlaying(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            service.timerStateFlow.collect {
                if (it is TimerState.Running) {
                    // Seconds are turned into milliseconds for formatTime, so 125 seconds shows as
                    // 02:05.
                    binding.timerMusic.text = formatTime(it.seconds * 1000, true)
                }
                binding.timerMusic.visibility = if (it is TimerState.Running) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initViews() {
        audioUri = elementContent?.media ?: ""
        binding.nameMeditation.text = elementContent?.title
        binding.imageMeditation.setImage(elementContent?.image ?:"")

        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.pulse_animation_low)
        binding.imageMeditation.startAnimation(animation)

        updateRepeateIconTint(TokenSharedPrefs(requireContext()).isRepeate)
    }

    /**
     * Called from the Timer thread as well as the main thread, so all reads and view updates are
     * moved to the UI thread.
     */
    private fun updateProgress() {
        requireActivity().runOnUiThread {
            val currentPosition = musicService?.getProgress() ?: 0L
            val totalDuration = musicService?.getTotalDuration() ?: 0L
            val remainingTime = totalDuration - currentPosition
            val elapsedTime = Duration.ofMillis(currentPosition)
            val remainingDuration = Duration.ofMillis(remainingTime)
            // The Timer can still fire after the view is gone and before onDestroy cancels it, so
            // a missing binding ends the update.
            if (_viewBinding == null) return@runOnUiThread
            binding.seekBarAudio.progress = currentPosition.toInt()
            binding.textViewElapsedTime.text = formatTime(currentPosition.toInt(), true)
            // Elapsed time rounds and remaining time truncates: at 61400 of 300000 ms, elapsed
            // shows 01:01 and remaining shows 03:58.
            binding.textViewRemainingTime.text = formatTime(remainingTime.toInt(), false)
        }
    }

    fun formatTime(milliseconds: Int, round: Boolean): String {
        // Minutes are not capped at 59, so 3725000 ms gives 62:05.
        val totalSeconds = if (round) (milliseconds.toDouble() / 1000).roundToInt() else milliseconds / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    private fun initClicks() {

        val prefs = TokenSharedPrefs(requireContext())

        binding.repeate.setOnClickListener {
            // The preference is the only store of the repeat flag; initViews reads it for the
            // starting tint.
            val isRepeate = !prefs.isRepeate
            prefs.isRepeate = isRepeate
            updateRepeateIconTint(isRepeate)
            musicService?.updateLooping()
        }

        binding.setTimer.setOnClickListener {
            PlayerMinDialogFragment().show(parentFragmentManager, null)
        }
        // The dialog is shown on parentFragmentManager and must post its result there under this
        // key; a missing minutes value reads as 0.
        setFragmentResultListener("dialog_player") { _, bundle ->
            timerMin = bundle.getInt("minutes_player")
            musicService?.startTimer(timerMin * 60)
        }

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.playOrPause.setOnClickListener {
            // The choice follows the service's flow, not isPlaying; with no service, the else
            // branch runs.
            if (musicService?.isPlayingFlow?.value == true) {
                pauseAudio()
            } else {
                playAudio()
            }
        }

        binding.ago30s.setOnClickListener {
            musicService?.seekBy(-30)
        }

        binding.along30s.setOnClickListener {
            musicService?.seekBy(30)
        }
    }

    private fun updateRepeateIconTint(isActive: Boolean) {
        val color = if (isActive) {
            ContextCompat.getColor(requireContext(), R.color.main_accent)
        } else {
            ContextCompat.getColor(requireContext(), R.color.gray_light)
        }
        binding.repeate.setColorFilter(color)
    }

    private fun playAudio() {
        musicService?.startMusic()
        isPlaying = true
        showPlaying(true)
        // Cancelling first keeps a single ticker even when play is pressed repeatedly.
        timer?.cancel()
        timer = Timer().apply {
            // The first tick runs at once, then once a second on the Timer's own thread.
            schedule(object : TimerTask() {
                override fun run() {
                    if (!isSeeking && isPlaying) {
                        updateProgress()
                    }
                }
            }, 0, 1000) // Update progress every second
        }
    }

    private var timer: Timer? = null

    /**
     * The Timer keeps running, but its ticks do nothing while isPlaying is false.
     */
    private fun pauseAudio() {
        musicService?.stopMusic()
        isPlaying = false
        showPlaying(false)
    }

    private fun setupSeekBar() {
        binding.seekBarAudio.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only user drags seek, so the progress set by updateProgress does not loop
                    // back into seekTo.
                    musicService?.seekTo(progress.toLong())
                    updateProgress()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeeking = false
            }
        })
    }

    private fun bindService(intent: Intent, serviceConnection: ServiceConnection, flags: Int) {
        // The binding is made on the activity's context, so it must be undone through the same
        // activity.
        requireActivity().bindService(intent, serviceConnection, flags)
    }

    private fun unbindService(serviceConnection: ServiceConnection) {
        requireActivity().unbindService(serviceConnection)
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(
            Intent(requireContext(), MusicPlayerService::class.java),
            connection,
            Context.BIND_AUTO_CREATE
        )

    }

    override fun onDestroy() {
        // The Timer is stopped before super.onDestroy so no tick touches a destroyed fragment.
        timer?.cancel()
        timer = null
        super.onDestroy()
        // Unbinding happens only when isBound was set, which is done whenever onServiceConnected
        // runs.
        if (isBound) {
            unbindService(connection)
            isBound = false
        }
    }
}
