/*
 * Maps a chosen audio-source option code to an action. Code 5001 opens a picker limited to MPEG
 * audio, and code 5002 navigates to the recordings list with three flags set to false. Any other
 * code does nothing.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.eltetix.app.eltetix.R

class AudioPickerOptionHandler(private val fragment: CreateEpisodeFragment) : (Any) -> Unit {

    override fun invoke(option: Any) {
        // A non-numeric option throws ClassCastException, and toInt truncates a fractional number.
        when ((option as Number).toInt()) {
            // Pick an audio file
            5001 -> {
                fragment.selectEpisodeAudioFromFileResult.launch("audio/mpeg")
            }

            // Choose from recordings
            5002 -> {
                fragment.findNavController().navigate(
                    R.id.action_createEpisodeFragment_to_playListFragment, Bundle().apply {
                        putBoolean("is_hide_add_file_button", false)
                        putBoolean("redirect_to_create_sochgram_screen", false)
                        putBoolean("create_sochgram", false)
                    }, null)
            }
        }
    }
}
