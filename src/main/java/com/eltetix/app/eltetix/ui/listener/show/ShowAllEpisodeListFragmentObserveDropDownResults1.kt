/*
 * Handles a dropdown result delivered as a request key and Bundle: for a single selection of type
 * PLAYLIST it finds the playlist whose name matches the chosen text and adds the episode at the
 * view model's stored position to it.
 */
package com.eltetix.app.eltetix.ui.listener.show

import android.os.Bundle
import com.eltetix.app.eltetix.data.models.AllMyPlaylistResponse
import com.eltetix.app.eltetix.data.models.ShowAllEpisodeListResponse

class ShowAllEpisodeListFragmentObserveDropDownResults1(
    private val fragment: ShowAllEpisodeListFragment,
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val type = bundle.getString("type")
        if (bundle.getBoolean("multi_selection")) {
            bundle.getString("selected_item")?.let {
                it.split(", ")
            }
        } else {
            val selectedItem = bundle.getString("selected_item")
            // Only the first playlist whose name equals the selection is used; no match, or a
            // match without an id, changes nothing.
            if (type == "PLAYLIST") {
                this.fragment.savedEpisodesViewModel.myPlaylist.find { result: AllMyPlaylistResponse.Result? ->
                    result?.playlistName == selectedItem
                }?.let { result ->
                    result.id?.let { playlistId ->
                        val showAllEpisodeListAdapter = this.fragment.showAllEpisodeListAdapter
                        // itemPosition selects which adapter item is added and must be a valid
                        // index into items.
                        val episodeResult = showAllEpisodeListAdapter?.items?.get(
                            this.fragment.savedEpisodesViewModel.itemPosition
                        ) as ShowAllEpisodeListResponse.Result?
                        val episodeId = episodeResult?.id ?: ""
                        this.fragment.savedEpisodesViewModel.addEpisodeToPlaylist(
                            playlistId,
                            playlistId,
                            episodeId
                        )
                    }
                }
            }
        }
    }
}
