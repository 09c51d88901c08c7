package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CreateSochgramRepository(val tokenRequiredApiInterface: TokenRequiredApiInterface) : SafeApiRequest() {

    /**
     * Arguments are passed by position, and several are RequestBody, so a change in order still
     * compiles but sends the wrong fields. The image and clipped audio parts may be null.
     */
    suspend fun createSochgram(title: RequestBody,
                               sochgramImage: MultipartBody.Part?,
                               categories: List<MultipartBody.Part>,
                               isPublished: RequestBody,
                               showId: RequestBody,
                               episodeId: RequestBody,
                               audioClippedFile: MultipartBody.Part?
    ) = apiRequest { tokenRequiredApiInterface.createSochgram(title,sochgramImage,categories ,isPublished, showId, episodeId, audioClippedFile) }

}
