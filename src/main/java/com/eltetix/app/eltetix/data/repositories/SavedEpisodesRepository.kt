/*
 * Exposes saved-episode and playlist calls of the token-requiring API as suspend functions, each
 * passing its arguments unchanged to the interface inside the inherited apiRequest helper; the
 * class holds no state, so calls need no order.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.models.AddEpisodeToPlaylistPostBody
import com.eltetix.app.eltetix.data.models.SavedEpisodePostBody
import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

//handles saved episode and playlist requests
class SavedEpisodesRepository(private val tokenRequiredApiInterface: TokenRequiredApiInterface):
    SafeApiRequest() {
        suspend fun savedEpisode(savedEpisodePostBody: SavedEpisodePostBody) = apiRequest { tokenRequiredApiInterface.savedEpisode(savedEpisodePostBody) }
        /**
         * The page number is forwarded as given, with no bounds check here.
         */
        suspend fun getListenerSavedEpisodesList(page: Int) = apiRequest { tokenRequiredApiInterface.getListenerSavedEpisodesList(page) }
        suspend fun removeSavedEpisode(savedEpisodeId: String?) = apiRequest { tokenRequiredApiInterface.removeSavedEpisode(savedEpisodeId) }
        /**
         * The nullable playlistId names the target playlist and the body carries the episode; both
         * reach the interface untouched.
         */
        suspend fun addEpisodeToPlaylist(playlistId: String?, addEpisodeToPlaylistPostBody: AddEpisodeToPlaylistPostBody) = apiRequest { tokenRequiredApiInterface.addEpisodeToPlaylist(playlistId,addEpisodeToPlaylistPostBody) }
        suspend fun getAllMyPlaylist() = apiRequest { tokenRequiredApiInterface.getAllMyPlaylist() }
    }
