/*
 * Each tick checks isPlaying first, so while audio is paused the task keeps running but reports
 * nothing.
 */
package com.eltetix.app.eltetix.ui.listener.playback

/**
 * Runs every second on the holder's executor while audio plays and reports the position change.
 */
class PositionUpdateTask(private val classId: Int, private val holder: MediaPlayerHolder) : Runnable {
    override fun run() {
        if (holder.isPlaying) holder.mPlaybackInfoListener?.onPositionChanged()
    }
}
