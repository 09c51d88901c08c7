package com.eltetix.app.eltetix.ui.listener.playback

import android.media.MediaPlayer
import com.eltetix.app.eltetix.data.models.Soch
import kotlinx.coroutines.scheduling.SchedulerTimeSource

/**
 * Contract between the playback screens and whichever object owns the MediaPlayer; mediaPlayer and
 * currentSoch are nullable, so callers must handle either being unset.
 */
interface PlayerAdapter {
    val state: Int
    val isMediaPlayer: Boolean
    val audioDuration: Long
    val isPlaying: Boolean
    val playerPosition: Int
    val currentSoch: Soch?
    val mediaPlayer: MediaPlayer?
    fun onResumeActivity()
    fun onPauseActivity()
    fun initMediaPlayer()
    fun resumeOrPause()
    fun pausePlayer()
    fun resumePlayer()
    fun seekTo(position: Int)
    fun setPlaybackInfoListener(listener: SchedulerTimeSource)
    fun speedControl(speed: Float)
    fun nextEpisode(startPlayback: Boolean)
    fun previousEpisode(startPlayback: Boolean)
    fun setCurrentSoch(soch: Soch, sochList: List<Soch>?)
}
