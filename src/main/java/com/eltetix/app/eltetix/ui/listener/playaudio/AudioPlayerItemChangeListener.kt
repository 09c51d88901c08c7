/*
 * Keeps the fragment's track index in step with the slider while sleepEndTrack is unset: a lower
 * position steps back to the previous track, and any other position steps forward.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import com.eltetix.app.eltetix.ui.common.library.imageSlider.ItemChangeListener

internal class AudioPlayerItemChangeListener(private val fragment: AudioPlayerFragment) :
    ItemChangeListener {
    override fun onItemChanged(position: Int) {
        if (!fragment.sleepEndTrack) {
            if (fragment.currentPosition > position) {
                fragment.bindPreviousNextAudioDataToUI(false)
                fragment.currentPosition--
            } else {
                // A change raised from the notification skips this step once, and the flag is then
                // cleared.
                if (!fragment.fromNotification) {
                    fragment.bindPreviousNextAudioDataToUI(true)
                    fragment.currentPosition++
                }
                fragment.fromNotification = false
            }
        }
    }
}
