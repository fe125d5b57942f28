/*
 * Runs a foreground service that plays one audio source through ExoPlayer and gives playback
 * controls to bound clients. A client binds, gets the instance through MusicBinder, registers the
 * prepared and stop listeners, then calls initPlayer with a Uri. Playback starts only on
 * startMusic, because the player is prepared paused. Player commands are posted to the main thread
 * on a shared scope, and the playing state and an optional sleep timer are published as
 * StateFlows. When the timer runs out it stops the music, and while it runs the track restarts
 * each time it reaches its end.
 */
package ru.evverex.psy.ui.main.meditation.audio_meditations

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.evverex.psy.AppActivity
import ru.evverex.psy.R
import ru.evverex.psy.utils.prefs.TokenSharedPrefs

class MusicPlayerService : Service() {
    private val binder = MusicBinder()
    private var exoPlayer: ExoPlayer? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; onDestroy cancels the
     * whole scope, which also ends a running timer.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var playerInitialized = true

    private var timerJob: Job? = null

    private val _timerStateFlow: MutableStateFlow<TimerState> = MutableStateFlow(TimerState.NotRunning)
    val timerStateFlow = _timerStateFlow.asStateFlow()

    private val _isPlayingFlow= MutableStateFlow(false)
    val isPlayingFlow = _isPlayingFlow.asStateFlow()

    private var onPreparedListener: (() -> Unit)? = null
    private var onStopListener: (() -> Unit) = {}

    /**
     * With local binding the binder hands out the service object itself, so callers must run in
     * the same process.
     */
    inner class MusicBinder : Binder() {
        fun getService(): MusicPlayerService = this@MusicPlayerService
    }

    override fun onBind(intent: Intent?): IBinder = binder


    fun updateNotification(title: String, subTitle: String) {
        val notification = createNotification(title, subTitle)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Uses id 1, the same id passed to startForeground, so this replaces the foreground
        // notification text instead of posting a second notification.
        notificationManager.notify(1, notification)
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        val notification = createNotification("Загрузка медитации...", "🌱 Прослушивание")
        // A service started as foreground must show its notification promptly; doing it here
        // covers the time before any track is loaded.
        startForeground(1, notification)
    }

    fun setOnPreparedListener(listener: () -> Unit) {
        onPreparedListener = listener
    }

    fun setOnPlayerStopListener(listener: () -> Unit) {
        onStopListener = listener
    }

    /**
     * Any existing countdown is restarted. With secondsLeft = 3 the flow shows Running(3), then
     * Running(2), Running(1) and Running(0) one second apart, then Finish; after that stopMusic
     * pauses playback and stopTimer sets the state back to NotRunning.
     */
    fun startTimer(secondsLeft: Int) {
        stopTimer()
        timerJob = scope.launch(Dispatchers.Main) {
            _timerStateFlow.value = TimerState.Running(secondsLeft)
            repeat(secondsLeft) { tick ->
                delay(1000)
                _timerStateFlow.value = TimerState.Running(secondsLeft-tick-1)
            }

            _timerStateFlow.value = TimerState.Finish
            stopMusic()
            stopTimer()
        }
    }

    fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
        _timerStateFlow.value = TimerState.NotRunning
    }

    /**
     * Returns the launched Job. Any earlier player is released first, so only one instance holds
     * the audio. playWhenReady is false, so the prepared listener fires with playback paused until
     * startMusic is called.
     */
    fun initPlayer(uri: Uri, prefs: TokenSharedPrefs) = scope.launch(Dispatchers.Main){
        try {
            exoPlayer?.release()
            exoPlayer = null

            exoPlayer = ExoPlayer.Builder(this@MusicPlayerService).build().apply {
                setMediaItem(MediaItem.fromUri(uri))
                val player = this
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) {
                        when (state) {
                            Player.STATE_READY -> {
                                Log.d("MusicPlayerService", "ExoPlayer Prepared")
                                // STATE_READY is reported again after buffering or a seek, so this
                                // listener may run more than once per track.
                                onPreparedListener?.invoke()
                            }

                            Player.STATE_ENDED -> {
                                Log.d("MusicPlayerService", "ExoPlayer Completed")
                                // A running timer counts as repeat: the track loops from the start
                                // until the countdown ends and stops it.
                                if (prefs.isRepeate || timerJob != null) {
                                    player.seekTo(0)
                                    player.playWhenReady = true
                                } else {
                                    stopMusic()
                                    onStopListener.invoke()
                                }

                                _isPlayingFlow.value = false
                            }
                        }
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        super.onIsPlayingChanged(isPlaying)
                        // The flow mirrors the player's own report, so it also changes on
                        // buffering stalls and on pauses that were not issued through this
                        // service.
                        _isPlayingFlow.value = isPlaying
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        Log.e("MusicPlayerService", "ExoPlayer Error: ${error.message}")
                        FirebaseCrashlytics.getInstance().recordException(error)
                        updateNotification("Ошибка воспроизведения", "Пожалуйста, попробуйте позже")
                        // After an error the player is dropped, so the next track needs a new
                        // initPlayer call.
                        releasePlayer()
                    }
                })
                prepare()
                playWhenReady = false
            }
        } catch (e: Exception) {
            Log.e("MusicPlayerService", "Exception in initPlayer: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            updateNotification("Ошибка инициализации", "Пожалуйста, попробуйте позже")
        }
    }

    private fun releasePlayer() {
        exoPlayer?.release()
        exoPlayer = null
    }

    fun startMusic() {
        // Nothing happens when there is no player or it is already playing, because a null player
        // makes isPlaying == false evaluate to false.
        if (playerInitialized && exoPlayer?.isPlaying == false) {
            scope.launch(Dispatchers.Main) {
                exoPlayer?.play()
            }
        }
    }

    /**
     * The repeat preference is read again on each call; with REPEAT_MODE_ONE the player loops the
     * item itself.
     */
    fun updateLooping() = scope.launch(Dispatchers.Main) {
        exoPlayer?.let { player ->
            val prefs = TokenSharedPrefs(applicationContext)
            player.repeatMode = if (prefs.isRepeate) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            Log.d("MusicPlayerService", "Looping Updated: ${prefs.isRepeate}")
        }
    }

    fun stopMusic() {
        if (playerInitialized && exoPlayer?.isPlaying == true) {
            scope.launch(Dispatchers.Main) {
                exoPlayer?.pause()
                onStopListener.invoke()
            }
        }
    }

    fun seekTo(position: Long) {
        // With no player the allowed range is 0..0, and the launched seek then does nothing.
        if (playerInitialized && position in 0..(exoPlayer?.duration ?: 0)) {
            scope.launch(Dispatchers.Main) {
                exoPlayer?.seekTo(position)
            }
        }
    }

    fun getProgress(): Long {
        return if (playerInitialized) exoPlayer?.currentPosition ?: 0 else 0
    }

    fun getTotalDuration(): Long {
        return if (playerInitialized) exoPlayer?.duration ?: 0 else 0
    }

    fun seekBy(seconds: Int) {
        if (!playerInitialized) return
        scope.launch(Dispatchers.Main) {
            exoPlayer?.let { player ->
                val newPosition = player.currentPosition + seconds * 1000
                val duration = player.duration
                // Clamp to [0, duration] without failing when the duration is still unknown
                val clampedPosition = when {
                    newPosition < 0L -> 0L
                    newPosition > duration -> duration
                    else -> newPosition
                }
                player.seekTo(clampedPosition)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("MusicPlayerService", "Service onStartCommand")
        // START_STICKY asks the system to recreate the service after it is killed, calling this
        // again with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        if (playerInitialized) {
            exoPlayer?.release()
        }
        scope.cancel()
        // Clients are told about the stop through the stop listener even when the service itself
        // is torn down.
        onStopListener.invoke()
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26; below that the builder's channel id is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, "Music Service Channel", NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    private fun createNotification(title: String, subTitle: String): Notification {
        // PendingIntents need FLAG_IMMUTABLE or FLAG_MUTABLE from API 31; FLAG_UPDATE_CURRENT
        // refreshes an existing intent that has the same request code.
        val flagImMutable = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE


        val pendingIntent = PendingIntent.getActivity(
            this,
            456,
            Intent(this, AppActivity::class.java),
            flagImMutable
        )
        // Tapping the notification opens AppActivity, and setOngoing keeps the user from swiping
        // it away while the service runs.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(subTitle)
            .setSmallIcon(R.drawable.ic_baseline_music_note_24)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "chanel_id"
    }
}
