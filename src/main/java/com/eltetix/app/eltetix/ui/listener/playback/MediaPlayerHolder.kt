/*
 * Plays the audio URL of a selected Soch through one reusable MediaPlayer, moves forward or
 * backward through a list of Sochs, and reports state to a PlaybackInfoListener. A caller sets the
 * Soch and list with setCurrentSoch, then calls initMediaPlayer. That method resets or creates the
 * player, requests audio focus and prepares the source; onPrepared then starts playback and a
 * once-per-second position task. Audio-focus changes, notification buttons, Bluetooth, headset and
 * noisy-audio broadcasts all end in pauseMediaPlayer or resumeMediaPlayer. Those two methods keep
 * mState, the listener and the service's notification 101 in step.
 */
package com.eltetix.app.eltetix.ui.listener.playback

import android.app.Service
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.PowerManager
import androidx.core.content.ContextCompat
import com.eltetix.app.eltetix.data.models.Soch
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import timber.log.Timber

class MediaPlayerHolder(private val mMusicService: MusicService?) : PlayerAdapter, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    private var mMediaPlayer: MediaPlayer? = null

    var mPlaybackInfoListener: PlaybackInfoListener? = null

    private var mExecutor: ScheduledExecutorService? = null

    private var mSeekBarPositionUpdateTask: PositionUpdateTask? = null

    private var mSelectedSoch: Soch? = null

    private var mSochs: List<Soch> = listOf()

    private var mNotificationActionsReceiver: NotificationReceiver? = null

    /**
     * Construction needs a non-null service, because the context is read from it here with a
     * non-null assertion.
     */
    private val mContext: Context = mMusicService!!.applicationContext

    private val mAudioManager: AudioManager = mContext.getSystemService(Service.AUDIO_SERVICE) as AudioManager

    private var mMusicNotificationManager: MusicNotificationManager? = null

    /**
     * Codes written by this class: 0 once prepared and started, 1 when paused, 3 when resumed. The
     * completion code 2 only goes to the listener and is never stored here.
     */
    private var mState: Int = 0

    // 0 = no focus, 1 = no focus but may duck, 2 = focused
    private var mCurrentAudioFocusState = 0

    /**
     * Set on a transient focus loss and cleared once a later non-zero focus state has resumed
     * playback.
     */
    private var mPlayOnFocusGain: Boolean = false

    private val mOnAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->

        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                mCurrentAudioFocusState = 2
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                mCurrentAudioFocusState = 0
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                mCurrentAudioFocusState = 0
                // && binds tighter than ||, so this is true when a player exists and mState is 0,
                // or whenever mState is 3.
                mPlayOnFocusGain = mMediaPlayer != null && mState == 0 || mState == 3
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                mCurrentAudioFocusState = 1
            }
        }

        // Update the player state based on the change
        mMediaPlayer?.apply {
            // Runs after the focus code above, and only when a player exists. 0 pauses, 1 ducks to
            // 20% volume, and 2 restores full volume, so a regain after ducking also undoes the
            // duck.
            mCurrentAudioFocusState.let { currentAudioFocusState ->
                when (currentAudioFocusState) {
                    0 -> {
                        pauseMediaPlayer()
                    }
                    else -> {
                        if (currentAudioFocusState == 1) {
                            setVolume(0.2f, 0.2f)
                        } else {
                            setVolume(1.0f, 1.0f)
                        }
                        // If we were playing when we lost focus, we need to resume playing.
                        if (mPlayOnFocusGain) {
                            resumeMediaPlayer()
                            mPlayOnFocusGain = false
                        }
                    }
                }
            }

        }
    }

    override val mediaPlayer: MediaPlayer?
        get() = mMediaPlayer

    override val state: Int
        get() = mState

    override val isPlaying: Boolean
        get() {
            // Inside apply, isPlaying resolves to the MediaPlayer's own property, not this getter.
            if (isMediaPlayer) mediaPlayer?.apply {
                return isPlaying
            }
            return false
        }

    override val currentSoch: Soch?
        get() = mSelectedSoch

    override val audioDuration: Long
        get() {
            mediaPlayer?.apply {
                // The duration is in milliseconds and is cut to whole seconds. For example, 125400
                // ms becomes 125, which drops the fraction that FORWARD later multiplies back.
                return duration.toLong() / 1000
            }
            return 0L
        }

    override val playerPosition: Int
        get() {
            mediaPlayer?.apply {
                // Milliseconds, the same unit seekTo takes.
                return currentPosition
            }
            return 0
        }

    override val isMediaPlayer: Boolean
        get() = mMediaPlayer != null

    override fun initMediaPlayer() {
        try {
            // An existing player is reset to idle so a new data source can be set; otherwise one
            // is created below.
            mediaPlayer?.apply {
                reset()
            } ?: run {

                // Create and configure the player on first use
                mMediaPlayer = MediaPlayer().apply {
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                    setWakeMode(mContext, PowerManager.PARTIAL_WAKE_LOCK)
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                    )

                    // The notification manager is captured only when the player is first created.
                    mMusicNotificationManager = mMusicService?.musicNotificationManager
                }
            }

            // Request audio focus for playback, this registers the afChangeListener
            val result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
            // Focus is requested on every init. The code goes on to prepare the source whatever
            // the result.
            mCurrentAudioFocusState = if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                2
            } else {
                0
            }

            // The Soch chosen by setCurrentSoch or playNextSoch must already be set; this reads
            // its audioUrl.
            mediaPlayer?.setDataSource(mSelectedSoch?.audioUrl)
            mMediaPlayer?.setOnPreparedListener(this)

            //A callback for when the media playback completes.
            mMediaPlayer?.setOnCompletionListener(this)
            // prepare() blocks the calling thread until the source is ready. An exception from any
            // step above is printed, and the player is left unstarted.
            mediaPlayer?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * mState is left unchanged here, so it keeps whatever value it had before completion.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        if (mPlaybackInfoListener != null) {
            mPlaybackInfoListener?.onStateChanged(2)
            mPlaybackInfoListener?.onPlaybackCompleted()
        }
    }

    /**
     * Starts playback and seek-bar updates, then reports code 0.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.start()
        startUpdatingCallbackWithPosition()
        mState = 0
        if (mPlaybackInfoListener != null) {
            mPlaybackInfoListener?.onStateChanged(0)
        }
    }

    override fun speedControl(speed: Float) {
        try {
            mMediaPlayer?.apply {
                val wasPlaying = isPlaying
                // Changing playback params on a paused player starts it, so pause() restores the
                // paused state. If the params are null, the whole method returns without changes.
                playbackParams = playbackParams?.setSpeed(speed) ?: return
                if (!wasPlaying) pause()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun nextEpisode(audioCompleted: Boolean) {
        playNextSoch(true, audioCompleted)
    }

    override fun previousEpisode(audioCompleted: Boolean) {
        playNextSoch(false, audioCompleted)
    }

    /**
     * When audioCompleted is true, the same Soch is prepared again. Otherwise the index wraps. For
     * example, with 3 items, next from index 2 tries 3, throws, and picks item 0; previous from
     * index 0 tries -1 and picks item 2. With an empty list, the fallback index throws too, the
     * outer catch logs it, and init is skipped.
     */
    fun playNextSoch(next: Boolean, audioCompleted: Boolean) {
        try {
            if (!audioCompleted) {
                mSelectedSoch = mSochs.indexOf(mSelectedSoch).let { index ->
                    try {
                        mSochs[(if (next) index + 1 else index - 1)]
                    } catch (iob: IndexOutOfBoundsException) {
                        val soch = if (index != 0) mSochs[0] else mSochs[mSochs.size - 1]
                        iob.printStackTrace()
                        soch
                    }
                }
            }
            initMediaPlayer()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Both fields are nulled so the next start builds a fresh executor and task.
     */
    override fun onPauseActivity() {
        mExecutor?.apply {
            shutdownNow()
            mExecutor = null
            mSeekBarPositionUpdateTask = null
        }
    }

    override fun onResumeActivity() {
        startUpdatingCallbackWithPosition()
    }

    fun resumeMediaPlayer() {
        try {
            // Only acts when not already playing. It then promotes the service to the foreground
            // with notification 101.
            if (!isPlaying) {
                mediaPlayer?.apply {
                    start()
                }
                mState = 3
                if (mPlaybackInfoListener != null) {
                    mPlaybackInfoListener?.onStateChanged(3)
                }
                mMusicService?.apply {
                    startForeground(101, mMusicNotificationManager?.createNotification(0))
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The notification is re-posted under the same id 101, so it stays visible after the service
     * leaves the foreground.
     */
    fun pauseMediaPlayer() {
        mState = 1
        if (mPlaybackInfoListener != null) {
            mPlaybackInfoListener?.onStateChanged(1)
        }
        mediaPlayer?.apply {
            pause()
        }
        // false keeps the current notification in place when the service leaves the foreground.
        mMusicService?.stopForeground(false)
        mMusicNotificationManager?.apply {
            notificationManager?.notify(101, createNotification(0))
        }
    }

    override fun resumeOrPause() {
        if (isPlaying) pauseMediaPlayer() else resumeMediaPlayer()
    }

    override fun resumePlayer() {
        resumeMediaPlayer()
    }

    override fun pausePlayer() {
        pauseMediaPlayer()
    }

    override fun seekTo(position: Int) {
        if (isMediaPlayer && mMediaPlayer != null) {
            mMediaPlayer?.seekTo(position)
        }
    }

    override fun setCurrentSoch(soch: Soch, sochList: List<Soch>?) {
        mSelectedSoch = soch
        // A null list becomes empty, and then playNextSoch with audioCompleted false fails and is
        // logged.
        mSochs = sochList ?: listOf()
    }

    override fun setPlaybackInfoListener(listener: PlaybackInfoListener) {
        mPlaybackInfoListener = listener
    }

    fun startUpdatingCallbackWithPosition() {
        if (mExecutor == null) {
            mExecutor = Executors.newSingleThreadScheduledExecutor()
        }
        if (mSeekBarPositionUpdateTask == null) {
            mSeekBarPositionUpdateTask = PositionUpdateTask(2, this)
        }
        // The first run happens immediately, then every 1000 ms on the executor's single
        // background thread.
        mExecutor?.scheduleAtFixedRate(
            mSeekBarPositionUpdateTask,
            0,
            1000,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * Registering creates a new receiver each time. Unregistering a receiver that is not
     * registered throws IllegalArgumentException, which is caught and printed.
     */
    fun registerNotificationActionsReceiver(isRegister: Boolean) {

        if (isRegister) {

            mNotificationActionsReceiver = NotificationReceiver()
            val filter = IntentFilter()
            filter.apply {
                addAction("action.REPLAY")
                addAction("action.PLAY_PAUSE")
                addAction("action.FORWARD")
                addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
                addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                addAction(Intent.ACTION_HEADSET_PLUG)
                addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            }
            mNotificationActionsReceiver?.apply {
                // Registered as exported, so it also receives these broadcasts when they come from
                // outside the app.
                mMusicService?.let { ContextCompat.registerReceiver(it, this, filter, ContextCompat.RECEIVER_EXPORTED) }
            }
        } else {
            try {
                mMusicService?.apply {
                    mNotificationActionsReceiver?.apply {
                        unregisterReceiver(this)
                    }
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    inner class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {

                "action.REPLAY" -> {
                    // Steps back 10 s. Within the first 10 s nothing happens; for example, 7000 ms
                    // gives -3000, which is ignored.
                    val audioPosition = playerPosition - 10000
                    if (audioPosition >= 0) seekTo(audioPosition)
                }
                "action.PLAY_PAUSE" -> resumeOrPause()
                "action.FORWARD" -> {
                    val audioPosition = playerPosition + 10000
                    // The limit is the whole-second duration times 1000. For example, with a
                    // 125400 ms track, a jump from 116000 to 126000 is not below 125000, so it is
                    // ignored.
                    if (audioPosition < (audioDuration * 1000)) seekTo(audioPosition)
                }
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    // Playback is only resumed if a Soch has already been selected.
                    if (currentSoch != null && !isPlaying) resumeMediaPlayer()
                }
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    if (currentSoch != null) pauseMediaPlayer()
                }
                Intent.ACTION_HEADSET_PLUG -> {
                    currentSoch ?: return
                    // 1 means plugged in and 0 unplugged. A missing extra gives -1, which matches
                    // neither branch.
                    val state = intent.getIntExtra("state", -1)
                    when (state) {
                        // plugged in
                        1 -> if (!isPlaying) resumeMediaPlayer()
                        // unplugged
                        0 -> pauseMediaPlayer()
                    }
                }
                // Pauses when audio is about to switch back to the speaker, for example on
                // headphone removal.
                AudioManager.ACTION_AUDIO_BECOMING_NOISY -> if (isPlaying) pauseMediaPlayer()
            }
        }
    }
}
