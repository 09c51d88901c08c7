/*
 * Handles a dropdown's result bundle: for a single selection of type PLAYLIST, it finds the
 * playlist whose name matches the selected text and adds the fragment's episode to it.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import android.os.Bundle

internal class ObserveDropDownResultsHandler(private val fragment: AudioPlayerFragment) :
    Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        val type: String? = result.getString("type")
        if (result.getBoolean("multi_selection")) {
            val selectedItem: String? = result.getString("selected_item")
            selectedItem?.split(", ")

        } else {
            val selectedItem: String? = result.getString("selected_item")
            if (type == "PLAYLIST") {
                // find returns the first match, so with duplicate playlist names only the first
                // one receives the episode.
                val playlist = fragment.savedEpisodesViewModel.myPlaylist.find {
                    it?.playlistName == selectedItem
                }
                // If no name matches, or the playlist has no id, nothing changes.
                if (playlist != null) {
                    playlist.id?.let {
                        val episodeId: String = fragment.args.episodeId
                        fragment.savedEpisodesViewModel.addEpisodeToPlaylist(it, it, episodeId)
                    }
                }
            }
        }
    }
}
