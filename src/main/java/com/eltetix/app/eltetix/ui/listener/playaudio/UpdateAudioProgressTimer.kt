/*
 * Counts down in one-second ticks and on each tick refreshes the audio player's seek bar and
 * elapsed-time label, reading the playback position from the fragment's player adapter and writing
 * into the fragment's view binding.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import android.annotation.SuppressLint
import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

internal class UpdateAudioProgressTimer(
    private val fragment: AudioPlayerFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        fragment.apply {
            // Integer division keeps whole seconds left, so 2999 ms remaining is stored as 2.
            currentMillis = millisUntilFinished / 1000
            // Playback position in milliseconds; with no adapter it counts as 0, so the label
            // reads 00:00.
            var play = (mPlayerAdapter?.playerPosition ?: 0).toLong()

            // Position in ms scaled against the total duration in seconds to a 0..100 value;
            // skipped while the duration is 0 to avoid dividing by zero.
            if (audioTotalDurationInSec > 0) mViewBinding.sbAudioProgress.progress =
                ((mPlayerAdapter?.playerPosition
                    ?: 0) / (audioTotalDurationInSec.toInt() * 10))
            // For 125000 ms this gives 2 minutes, then 125 - 120 = 5 seconds, shown as 02:05.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(play)
            val seconds = TimeUnit.MILLISECONDS
                .toSeconds(play) - TimeUnit.MINUTES.toSeconds(minutes)
            mViewBinding.tvAudioElapsedDuration.text = String.format(
                "%02d:%02d",
                minutes,
                seconds
            )
        }
    }

    override fun onFinish() {}
}
