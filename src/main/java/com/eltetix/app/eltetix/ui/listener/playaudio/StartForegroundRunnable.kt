package com.eltetix.app.eltetix.ui.listener.playaudio

/**
 * Moves the music service to the foreground with the notification for the current track.
 */
internal class StartForegroundRunnable(private val fragment: AudioPlayerFragment) : Runnable {
    override fun run() {
        // 101 is the foreground notification id. Nothing happens while mMusicService is null.
        fragment.mMusicService?.startForeground(101,
            fragment.mMusicNotificationManager?.createNotification(fragment.currentPosition))
    }
}
