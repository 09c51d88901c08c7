/*
 * Offers one factory that leads to the create-playlist bottom sheet. The four playlist strings may
 * be null, and editPlaylist is a required flag passed along with them.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch

import androidx.navigation.NavDirections

class MyPlaylistFragmentDirections private constructor() {
  companion object {
    fun actionMyPlaylistFragmentToCreatePlaylistBottomSheetFragment(
      playlistName: String?,
      playlistDesc: String?,
      playlistImage: String?,
      playlistId: String?,
      editPlaylist: Boolean
    ): NavDirections = ActionMyPlaylistFragmentToCreatePlaylistBottomSheetFragment(playlistName,
        playlistDesc, playlistImage, playlistId, editPlaylist)
  }
}
