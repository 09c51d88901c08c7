/*
 * Turns the navigation arguments for the analytics screen from a Bundle into an immutable value
 * object. fromBundle checks the five keys in a fixed order and throws IllegalArgumentException at
 * the first one that is absent. showId and episodeId may be null, but imageUrl, name and
 * description must be non-null strings.
 */
package com.eltetix.app.eltetix.ui.creator.analytics

import android.os.Bundle
import androidx.navigation.NavArgs

data class AnalyticsFragmentArgs(
    val showId: String?,
    val episodeId: String?,
    val imageUrl: String,
    val name: String,
    val description: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnalyticsFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal its contents
            // with this app's classes.
            bundle.setClassLoader(AnalyticsFragmentArgs::class.java.classLoader)
            // Presence is checked apart from the value, so a key stored with a null value passes
            // here and yields a null showId.
            if (!bundle.containsKey("show_id")) {
                throw IllegalArgumentException("Required argument \"show_id\" is missing and does not have an android:defaultValue")
            }
            val showId = bundle.getString("show_id")
            if (!bundle.containsKey("episode_id")) {
                throw IllegalArgumentException("Required argument \"episode_id\" is missing and does not have an android:defaultValue")
            }
            val episodeId = bundle.getString("episode_id")
            if (!bundle.containsKey("image_url")) {
                throw IllegalArgumentException("Required argument \"image_url\" is missing and does not have an android:defaultValue")
            }
            // Unlike the two ids, a null value is rejected here, so a key that is present but null
            // still fails.
            val imageUrl = bundle.getString("image_url")
                ?: throw IllegalArgumentException("Argument \"image_url\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("name")) {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val name = bundle.getString("name")
                ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("description")) {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val description = bundle.getString("description")
                ?: throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
            return AnalyticsFragmentArgs(showId, episodeId, imageUrl, name, description)
        }
    }
}
