/*
 * Reads three optional boolean flags for the playlist screen from a Bundle. When a key is absent,
 * it falls back to the same defaults the constructor declares, so fromBundle never throws over a
 * missing key.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlayListFragmentArgs(
    val isHideAddFileButton: Boolean = true,
    val redirectToCreateSochgramScreen: Boolean = false,
    val createSochgram: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayListFragmentArgs {
            bundle.setClassLoader(PlayListFragmentArgs::class.java.classLoader)
            // The containsKey guard matters because getBoolean returns false for an absent key,
            // which would override the true default. For example, an empty bundle gives
            // isHideAddFileButton = true.
            val isHideAddFileButton = if (bundle.containsKey("is_hide_add_file_button")) {
                bundle.getBoolean("is_hide_add_file_button")
            } else {
                true
            }
            val redirectToCreateSochgramScreen = if (bundle.containsKey("redirect_to_create_sochgram_screen")) {
                bundle.getBoolean("redirect_to_create_sochgram_screen")
            } else {
                false
            }
            val createSochgram = if (bundle.containsKey("create_sochgram")) {
                bundle.getBoolean("create_sochgram")
            } else {
                false
            }
            return PlayListFragmentArgs(isHideAddFileButton, redirectToCreateSochgramScreen, createSochgram)
        }
    }
}
