/*
 * Loops playback inside the selected range: every 100 ms it compares the player position with the
 * range end and seeks back to the range start once the position has passed it.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.os.Handler
import androidx.lifecycle.Lifecycle
import com.eltetix.app.eltetix.databinding.FragmentCreateSochgramBinding
import org.florescu.android.rangeseekbar.RangeSeekBar

class PlaybackTickRunnable(private val fragment: CreateSochgramFragment, private val bar: RangeSeekBar<Number?>,private val binding: FragmentCreateSochgramBinding,private val handler: Handler) : Runnable {
    override fun run() {
        // The fragment releases its player when it is destroyed.
        if (fragment.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        with(fragment){
            with(binding){
                val currentPosition: Int = mediaPlayer.currentPosition
                val maxValue = bar.selectedMaxValue as Int
                // Range values are seconds and the position is milliseconds: with a max of 30, a
                // position of 30050 ms triggers a seek to min × 1000, e.g. 5000 ms for a min of 5.
                if (currentPosition >= maxValue * 1000) {
                    val seekPoint = rangeSeekBar.selectedMinValue as Int
                    mediaPlayer.seekTo(seekPoint * 1000)
                }

                // Reposts the runnable held by the fragment rather than this object, which keeps
                // the 100 ms chain alive.
                handler.postDelayed(runnable, 100)
            }
        }

    }
}
