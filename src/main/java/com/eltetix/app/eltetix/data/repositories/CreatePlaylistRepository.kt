/*
 * Sends playlist create and edit requests as multipart parts through TokenRequiredApiInterface,
 * with each call wrapped in the inherited apiRequest. Callers build the image part and the text
 * RequestBody values first. Image, description and title may be null, but privacy is required.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CreatePlaylistRepository(val tokenRequiredApiInterface: TokenRequiredApiInterface) : SafeApiRequest() {

    suspend fun createPlaylist(playlistImageFile: MultipartBody.Part?,
                               playlistDesc: RequestBody?,
                               playlistTitle: RequestBody?,
                               playlistPrivacy: RequestBody) = apiRequest {
        // Named arguments keep each part on the right parameter, since three of them share the
        // RequestBody type.
        tokenRequiredApiInterface.createPlaylist(
            attachments = playlistImageFile,
            playlistDescription = playlistDesc,
            playlistName = playlistTitle,
            playlistPrivacy = playlistPrivacy
        )
    }

    /**
     * As in createPlaylist, the image part is nullable, so an edit can leave out the image while
     * still sending description, title and privacy.
     */
    suspend fun editPlaylist(playlistId: String,
                             playlistImageFile: MultipartBody.Part?,
                               playlistDesc: RequestBody?,
                               playlistTitle: RequestBody?,
                               playlistPrivacy: RequestBody) = apiRequest {
        // Only playlistId is a plain String and names the playlist to change. The other parts
        // match createPlaylist.
        tokenRequiredApiInterface.editPlaylist(
            playlistId = playlistId,
            attachments = playlistImageFile,
            playlistDescription = playlistDesc,
            playlistName = playlistTitle,
            playlistPrivacy = playlistPrivacy
        )
    }

}
