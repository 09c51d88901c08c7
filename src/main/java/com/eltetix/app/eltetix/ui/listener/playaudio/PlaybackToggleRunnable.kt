/*
 * Chooses fresh playback when the requested URL differs from the adapter's current track, and
 * otherwise resumes, restarting the progress timer or rebuilding it.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

/**
 * Plays the requested audio, or resumes the current one and starts the timer that tracks its progress.
 */
class PlaybackToggleRunnable(private val fragment: AudioPlayerFragment) : Runnable {
    override fun run() {
        if (fragment.args.audioUrl != fragment.mPlayerAdapter?.currentSoch?.audioUrl) {
            fragment.playAudio()
        } else {
            if (fragment.checkIsPlayer()) {
                fragment.mPlayerAdapter?.resumePlayer()
                // An existing timer is reused, and only a new one triggers the duration, speed and
                // sleep setup.
                if (fragment.timer != null) {
                    fragment.timer?.start()
                } else {
                    fragment.setAudioDuration()
                    // Example: a currentMillis of 2.5 gives 2500, and toLong drops any fraction.
                    val currentTime: Long = (fragment.currentMillis * 1000).toLong()
                    fragment.timer = UpdateAudioProgressTimer(fragment, currentTime)
                    fragment.timer?.start()
                    fragment.checkSpeedTimerOn()
                    fragment.checkSleepTimerOn()
                }

            }
        }

    }
}
