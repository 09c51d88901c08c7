/*
 * Forwards channel create, delete, edit, detail and list calls to TokenRequiredApiInterface,
 * wrapping each in the inherited apiRequest, so each method returns whatever type that wrapper
 * gives back. Every method is suspend and must run in a coroutine. The repository keeps no state
 * beyond the injected interface.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.models.CreateChannelPostBody
import com.eltetix.app.eltetix.data.models.EditChannelPostBody
import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface

class ChannelRepository(val tokenRequiredApiInterface: TokenRequiredApiInterface) : SafeApiRequest() {

    suspend fun createChannel(createChannelPostBody: CreateChannelPostBody) = apiRequest {
        tokenRequiredApiInterface.createChannel(createChannelPostBody)
    }

    suspend fun deleteChannel(channelId: String) = apiRequest {
        tokenRequiredApiInterface.deleteChannel(channelId)
    }

    suspend fun editChannel(
        channelId: String,
        editChannelPostBody: EditChannelPostBody
    ) = apiRequest {
        tokenRequiredApiInterface.editChannel(channelId, editChannelPostBody)
    }

    suspend fun getChannelDetail(channelId: String) = apiRequest {
        tokenRequiredApiInterface.getChannelDetail(channelId)
    }

    suspend fun getChannelList(offset: Int) = apiRequest {
        // The page size is fixed at 30 here, so callers choose only the offset.
        tokenRequiredApiInterface.getChannelList(offset, 30)
    }
}
