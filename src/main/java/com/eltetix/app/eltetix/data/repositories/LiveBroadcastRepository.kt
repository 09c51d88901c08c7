/*
 * Wraps live broadcast API calls as suspend functions, each handing one interface call to the
 * inherited apiRequest and returning its result. Stream lists and metadata use
 * tokenNotRequiredApiInterface, while like status, like and dislike use tokenRequiredApiInterface.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.models.LikeLiveRequestPostBody
import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenNotRequiredApiInterface
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class LiveBroadcastRepository (
    private val tokenNotRequiredApiInterface: TokenNotRequiredApiInterface,
    private val tokenRequiredApiInterface: TokenRequiredApiInterface
) : SafeApiRequest() {

    suspend fun getLiveStreamList() = apiRequest { tokenNotRequiredApiInterface.getLiveStream() }

    suspend fun likeLiveBroadCastStatus(slug : String) = apiRequest { tokenRequiredApiInterface.likebroadcastStatus(slug) }

    /**
     * Like and dislike take the same LikeLiveRequestPostBody type, and only the called endpoint
     * differs.
     */
    suspend fun likeLiveBroadCast(payload: LikeLiveRequestPostBody) = apiRequest { tokenRequiredApiInterface.likebroadcast(payload) }

    suspend fun dislikeLiveBroadCast(payload: LikeLiveRequestPostBody) = apiRequest { tokenRequiredApiInterface.dislikebroadcast(payload) }

    /**
     * Both strings are passed on unchanged, currentDate first.
     */
    suspend fun getLiveMetaDataStreamList(currentDate: String, streamId: String) = apiRequest { tokenNotRequiredApiInterface.getLiveMetaData(currentDate,streamId) }

}
