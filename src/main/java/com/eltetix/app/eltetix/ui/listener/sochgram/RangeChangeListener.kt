/*
 * Reacts to the user moving the range thumbs by seeking the player to the new start, refreshing
 * both time labels and passing them to checkLength.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import com.eltetix.app.eltetix.databinding.FragmentCreateSochgramBinding
import org.florescu.android.rangeseekbar.RangeSeekBar

class RangeChangeListener(private val fragment: CreateSochgramFragment,private val binding: FragmentCreateSochgramBinding) : RangeSeekBar.OnRangeSeekBarChangeListener<Number?> {

    override fun onRangeSeekBarValuesChanged(
        bar: RangeSeekBar<*>?,
        minValue: Number?,
        maxValue: Number?
    ) {
        with(fragment){
            with(binding){
                // Values are whole seconds and must be non-null Ints, as the prepared listener
                // sets them; a min of 12 seeks to 12000 ms.
                val progress = minValue as Int
                mediaPlayer.seekTo(progress * 1000)
                tvLeftRangeSeekBar.setText(CreateSochgramFragment.getTime((bar?.selectedMinValue as Int)))
                tvRightRangeSeekBar.setText(CreateSochgramFragment.getTime((bar?.selectedMaxValue as Int)))

                checkLength(
                    tvLeftRangeSeekBar.text.toString(),
                    tvRightRangeSeekBar.getText().toString()
                )
            }
        }
    }

}
