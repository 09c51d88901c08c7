/*
 * When the player is ready, sets the range bar to cover the whole clip, fills the time labels,
 * turns on looping and starts the position-polling tick.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.media.MediaPlayer
import android.os.Handler
import com.eltetix.app.eltetix.databinding.FragmentCreateSochgramBinding

class SochgramPreparedListener(private val fragment: CreateSochgramFragment,private val binding: FragmentCreateSochgramBinding) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        with(fragment) {
            with(binding) {
                // Integer division drops the fractional second: a 95500 ms clip gives 95, which is
                // shown via getTime(95).
                duration =
                    (mp.duration / 1000)

                tvLeftRangeSeekBar.setText("00:00:00")
                tvRightRangeSeekBar.setText(
                    CreateSochgramFragment.getTime(mp.duration / 1000)
                )
                checkLength(
                    tvLeftRangeSeekBar.text.toString(),
                    tvRightRangeSeekBar.getText().toString()
                )

                // Looping keeps playback going past the clip end, and the tick then pulls the
                // position back into the selected range.
                mp.setLooping(true)
                val minValue = 0
                val maxValue: Int = duration
                with(rangeSeekBar) {
                    setRangeValues(minValue, maxValue)
                    selectedMinValue = minValue
                    selectedMaxValue = duration
                    isEnabled = true
                    setOnRangeSeekBarChangeListener(RangeChangeListener(fragment, binding))
                }

                // Polls the playback position to keep it inside the selected range
                val handler = Handler()
                // Stored in the fragment's runnable field, which each tick reposts; Handler()
                // binds to the looper of the thread running onPrepared.
                runnable = PlaybackTickRunnable(
                    fragment,
                    rangeSeekBar,
                    binding,
                    handler
                )
                handler.postDelayed(runnable, 100)
            }
        }
    }
}
