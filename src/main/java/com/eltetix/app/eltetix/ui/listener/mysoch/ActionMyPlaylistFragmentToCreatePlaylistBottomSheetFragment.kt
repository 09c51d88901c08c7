/*
 * Describes the move from the playlist screen to the playlist creation bottom sheet, carrying an
 * optional name, description, image and id plus an edit flag. As a data class it gets equals,
 * hashCode, toString and copy from those five constructor values only. actionId is declared in the
 * body, so it is left out of all four.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch

import android.os.Bundle

import androidx.navigation.NavDirections

import com.eltetix.app.eltetix.R

public data class ActionMyPlaylistFragmentToCreatePlaylistBottomSheetFragment(
    public val playlistName: String?,
    public val playlistDesc: String?,
    public val playlistImage: String?,
    public val playlistId: String?,
    public val editPlaylist: Boolean,
) : NavDirections {
    /**
     * The no-argument form leaves all four strings null and editPlaylist false.
     */
    public constructor() : this(null, null, null, null, false)

    public override val actionId: Int =
        R.id.action_myPlaylistFragment_to_createPlaylistBottomSheetFragment

    public override val arguments: Bundle
        get() {
            // Null strings are still written, so all five keys are always present in the Bundle.
            val result = Bundle()
            result.putString("playlist_name", this.playlistName)
            result.putString("playlist_desc", this.playlistDesc)
            result.putString("playlist_image", this.playlistImage)
            result.putString("playlist_id", this.playlistId)
            result.putBoolean("edit_playlist", this.editPlaylist)
            return result
        }
}
