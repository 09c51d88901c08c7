/*
 * Sends edits of a sochgram, picked by a plain string id, to the token-requiring API interface,
 * either with an image part or without one; each call runs inside the inherited apiRequest helper.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditSochgramRepository(
    private val tokenRequiredApiInterface: TokenRequiredApiInterface
) : SafeApiRequest(){

    suspend fun editSochgramWithImage(
        sochgaramId:String,
        title:RequestBody,
        sochgramImageFile:MultipartBody.Part?,
        categories:List<MultipartBody.Part>,
        isPublish:RequestBody ) = apiRequest {

        tokenRequiredApiInterface.editSochgramWithImage(sochgaramId,title,sochgramImageFile,categories,isPublish)

    }

    /**
     * Used when no new image is sent: the id, title, categories and isPublish go to the interface
     * unchanged.
     */
    suspend fun editSochgramWithOutImage(
        sochgaramId:String,
        title:RequestBody,
        categories:List<MultipartBody.Part>,
        isPublish:RequestBody ) = apiRequest {

        tokenRequiredApiInterface.editSochgramWithoutImage(sochgaramId,title,categories,isPublish)

    }

}
