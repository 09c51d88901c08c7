/*
 * Lists and deletes playlists through TokenRequiredApiInterface, wrapping each suspend call in the
 * inherited apiRequest helper, which decides the returned value.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class MyPlaylistRepository(
    val tokenRequiredApiInterface: TokenRequiredApiInterface
):SafeApiRequest(){

    suspend fun getListenerPlaylist() = apiRequest { tokenRequiredApiInterface.getListenerPlaylist() }

    suspend fun deletePlaylist(
        playlistId: String
    ) = apiRequest { tokenRequiredApiInterface.deletePlaylist(playlistId) }
}
