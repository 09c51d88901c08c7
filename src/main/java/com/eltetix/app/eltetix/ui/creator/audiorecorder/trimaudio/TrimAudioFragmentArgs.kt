/*
 * Holds the two navigation arguments for the trim screen and rebuilds them from a Bundle.
 * fromBundle requires both keys to be present. recording_item must also be non-null, while
 * audio_uri may hold null. A missing key or a null item throws IllegalArgumentException.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.trimaudio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordingItem
import java.io.Serializable

data class TrimAudioFragmentArgs(
    val recordingItem: RecordingItem,
    val audioUri: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrimAudioFragmentArgs {
            // The class loader is set so that the RecordingItem stored in the bundle can be
            // unmarshalled with the app's classes.
            bundle.setClassLoader(TrimAudioFragmentArgs::class.java.classLoader)
            val __recordingItem : RecordingItem?
            if (bundle.containsKey("recording_item")) {
                // This is checked at run time: if RecordingItem implements neither Parcelable nor
                // Serializable, an UnsupportedOperationException is thrown instead of attempting
                // the cast.
                if (Parcelable::class.java.isAssignableFrom(RecordingItem::class.java) || Serializable::class.java.isAssignableFrom(RecordingItem::class.java)) {
                    __recordingItem = bundle.get("recording_item") as RecordingItem?
                } else {
                    throw UnsupportedOperationException(RecordingItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__recordingItem == null) {
                    throw IllegalArgumentException("Argument \"recording_item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recording_item\" is missing and does not have an android:defaultValue")
            }
            val __audioUri : String?
            if (bundle.containsKey("audio_uri")) {
                // If the key is present with a null value, audioUri is null, and the fragment then
                // sets no URI source on Q and later.
                __audioUri = bundle.getString("audio_uri")
            } else {
                throw IllegalArgumentException("Required argument \"audio_uri\" is missing and does not have an android:defaultValue")
            }
            return TrimAudioFragmentArgs(__recordingItem, __audioUri)
        }
    }
}
