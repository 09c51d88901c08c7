/*
 * Forwards playlist-episode listing, removal, likes and unlikes to TokenRequiredApiInterface,
 * wrapping each call in the apiRequest helper inherited from SafeApiRequest, so every method
 * returns whatever that helper yields. Each method is a suspend function, so callers must run it
 * inside a coroutine.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.models.LikeEpisodePostBody
import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class MyPlaylistEpisodesRepository(
    val tokenRequiredApiInterface: TokenRequiredApiInterface
): SafeApiRequest(){

    /**
     * The page number is passed on unchanged, so callers track paging themselves.
     */
    suspend fun getListenerMyPlaylistEpisodesList(
        playlistId: String,
        page: Int
    ) = apiRequest {
        tokenRequiredApiInterface.getListenerMyPlaylistEpisodesList(
            playlistId,
            page = page
        )
    }

    /**
     * The caller's playlistEpisodeId is handed to the interface as its episodeId argument; only
     * the name changes.
     */
    suspend fun removeFromPlaylist(
        playlistId: String,
        playlistEpisodeId: String
    ) = apiRequest {
        tokenRequiredApiInterface.removeFromPlaylist(
            playlistId = playlistId,
            episodeId = playlistEpisodeId
        )
    }

    suspend fun unLikeEpisode(
        episodeId: String
    ) = apiRequest {
        tokenRequiredApiInterface.unLikeEpisode(
            episodeId = episodeId
        )
    }

    /**
     * This uses a different interface call than unLikeEpisode, though both take only the episode
     * id.
     */
    suspend fun unLikeEpisodeFromLikedList(
        episodeId: String
    ) = apiRequest {
        tokenRequiredApiInterface.unLikeEpisodeFromLikedList(
            episodeId = episodeId
        )
    }

    suspend fun likeEpisode(likeEpisodePostBody: LikeEpisodePostBody) = apiRequest {
        tokenRequiredApiInterface.likeEpisode(
            request = likeEpisodePostBody
        )
    }

}
