/*
 * Rebuilds the playlist episodes screen's two required string arguments from a navigation Bundle.
 * It fails at once with IllegalArgumentException when either key is missing or holds null.
 */
package com.eltetix.app.eltetix.ui.listener.myplaylist

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyPlaylistEpisodesFragmentArgs(
    val playlistId: String,
    val playlistName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPlaylistEpisodesFragmentArgs {
            // The class loader is set before any key is read, so the Bundle can unparcel its
            // contents with this app's classes.
            bundle.setClassLoader(MyPlaylistEpisodesFragmentArgs::class.java.classLoader)
            val __playlistId : String?
            if (bundle.containsKey("playlist_id")) {
                __playlistId = bundle.getString("playlist_id")
                // getString returns null both for a stored null and for a value of another type
                // under the key, so both cases throw here.
                if (__playlistId == null) {
                    throw IllegalArgumentException("Argument \"playlist_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playlist_id\" is missing and does not have an android:defaultValue")
            }
            // The keys are checked in order, so a bundle that lacks both keys reports playlist_id
            // and never playlist_name.
            val __playlistName : String?
            if (bundle.containsKey("playlist_name")) {
                __playlistName = bundle.getString("playlist_name")
                if (__playlistName == null) {
                    throw IllegalArgumentException("Argument \"playlist_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playlist_name\" is missing and does not have an android:defaultValue")
            }
            return MyPlaylistEpisodesFragmentArgs(__playlistId, __playlistName)
        }
    }
}
