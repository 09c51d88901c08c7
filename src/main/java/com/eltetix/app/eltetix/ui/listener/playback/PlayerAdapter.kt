/*
 * Declares the contract a playback controller exposes to the listener UI: read-only playback
 * state, activity lifecycle hooks, transport controls such as seeking and speed, and episode
 * navigation over an optional list of Soch items.
 */
package com.eltetix.app.eltetix.ui.listener.playback

import android.media.MediaPlayer
import com.eltetix.app.eltetix.data.models.Soch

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
    fun setPlaybackInfoListener(listener: PlaybackInfoListener)
    fun speedControl(speed: Float)
    fun nextEpisode(audioCompleted: Boolean)
    fun previousEpisode(audioCompleted: Boolean)
    /**
     * The list is nullable, so implementations must accept a single Soch passed with no
     * surrounding list.
     */
    fun setCurrentSoch(soch: Soch, sochList: List<Soch>?)
}
