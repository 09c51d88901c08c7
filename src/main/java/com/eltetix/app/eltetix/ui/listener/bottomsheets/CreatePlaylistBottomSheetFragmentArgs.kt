/*
 * Builds CreatePlaylistBottomSheetFragmentArgs, a NavArgs value, from a Bundle that uses
 * snake_case keys. fromBundle checks each of the five keys with containsKey. An absent key falls
 * back to the same default the constructor declares: null for the four strings and false for
 * edit_playlist. For example, a bundle holding only "playlist_id" = "42" yields playlistId "42",
 * the other strings null and editPlaylist false.
 */
package com.eltetix.app.eltetix.ui.listener.bottomsheets

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreatePlaylistBottomSheetFragmentArgs(
    val playlistName: String? = null,
    val playlistDesc: String? = null,
    val playlistImage: String? = null,
    val playlistId: String? = null,
    val editPlaylist: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePlaylistBottomSheetFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read
            // from it.
            bundle.setClassLoader(CreatePlaylistBottomSheetFragmentArgs::class.java.classLoader)
            val __playlistName : String?
            if (bundle.containsKey("playlist_name")) {
                // If the key is present but maps to null or a non-string value, getString still
                // yields null here.
                __playlistName = bundle.getString("playlist_name")
            } else {
                __playlistName = null
            }
            val __playlistDesc : String?
            if (bundle.containsKey("playlist_desc")) {
                __playlistDesc = bundle.getString("playlist_desc")
            } else {
                __playlistDesc = null
            }
            val __playlistImage : String?
            if (bundle.containsKey("playlist_image")) {
                __playlistImage = bundle.getString("playlist_image")
            } else {
                __playlistImage = null
            }
            val __playlistId : String?
            if (bundle.containsKey("playlist_id")) {
                __playlistId = bundle.getString("playlist_id")
            } else {
                __playlistId = null
            }
            val __editPlaylist : Boolean
            if (bundle.containsKey("edit_playlist")) {
                // getBoolean returns false when the stored value is not a boolean, so this matches
                // the absent-key default.
                __editPlaylist = bundle.getBoolean("edit_playlist")
            } else {
                __editPlaylist = false
            }
            return CreatePlaylistBottomSheetFragmentArgs(__playlistName, __playlistDesc,
                    __playlistImage, __playlistId, __editPlaylist)
        }
    }
}
