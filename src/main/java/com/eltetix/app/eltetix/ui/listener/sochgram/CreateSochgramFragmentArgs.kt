/*
 * Turns a navigation Bundle into a CreateSochgramFragmentArgs value, checking each known key by
 * hand. Only audio_name is required. Every other string falls back to the literal text "null" when
 * its key is absent, so later code must compare against that string rather than a Kotlin null. A
 * key that is present but holds null throws IllegalArgumentException instead of taking the
 * default.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * The defaults here match the ones fromBundle applies, so building the class directly and parsing
 * a bundle with the same missing keys give equal values.
 */
data class CreateSochgramFragmentArgs(
    val audioName: String,
    val audioImage: String = "null",
    val audioCompressedImage: String = "null",
    val audioPath: String = "null",
    val hostNames: String = "null",
    val episodeId: String = "null",
    val showId: String = "null"
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateSochgramFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel its contents with
            // this app's classes available.
            bundle.setClassLoader(CreateSochgramFragmentArgs::class.java.classLoader)
            return CreateSochgramFragmentArgs(
                audioImage = if ((bundle.containsKey("audio_image"))) {
                    // Example: a bundle with "audio_image" mapped to null throws here, whereas a
                    // bundle without that key yields "null".
                    bundle.getString("audio_image") ?: throw IllegalArgumentException(
                        "Argument \"audio_image\" is marked as non-null but was passed a null value."
                    )
                } else {
                    "null"
                },
                audioCompressedImage = if ((bundle.containsKey("audio_compressed_image"))) {
                    bundle.getString("audio_compressed_image") ?: throw IllegalArgumentException(
                        "Argument \"audio_compressed_image\" is marked as non-null but was passed a null value."
                    )
                } else {
                    "null"
                },
                audioPath = if ((bundle.containsKey("audio_path"))) {
                    bundle.getString("audio_path") ?: throw IllegalArgumentException(
                        "Argument \"audio_path\" is marked as non-null but was passed a null value."
                    )
                } else {
                    "null"
                },
                audioName = if (bundle.containsKey("audio_name")) {
                    bundle.getString("audio_name")
                        ?: throw IllegalArgumentException("Argument \"audio_name\" is marked as non-null but was passed a null value.")
                } else {
                    // Named arguments are evaluated in the order written, so the keys above are
                    // read first; a bundle lacking audio_name still ends up failing here with this
                    // exception.
                    throw IllegalArgumentException("Required argument \"audio_name\" is missing and does not have an android:defaultValue")
                },
                hostNames = if ((bundle.containsKey("host_names"))) {
                    bundle.getString("host_names") ?: throw IllegalArgumentException(
                        "Argument \"host_names\" is marked as non-null but was passed a null value."
                    )
                } else {
                    "null"
                },
                episodeId = if (bundle.containsKey("episode_id")) {
                    bundle.getString("episode_id")
                        ?: throw IllegalArgumentException("Argument \"episode_id\" is marked as non-null but was passed a null value.")
                } else {
                    "null"
                },
                showId = if (bundle.containsKey("show_id")) {
                    bundle.getString("show_id")
                        ?: throw IllegalArgumentException("Argument \"show_id\" is marked as non-null but was passed a null value.")
                } else {
                    "null"
                }
            )
        }
    }
}
