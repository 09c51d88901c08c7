package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every call runs inside apiRequest from SafeApiRequest and goes through
 * TokenRequiredApiInterface.
 */
class HostsRepository (
    val tokenRequiredApiInterface: TokenRequiredApiInterface
): SafeApiRequest() {

    suspend fun createHost(
        file: MultipartBody.Part,
        firstName: RequestBody,
        lastName: RequestBody,
        email: RequestBody,
        description: RequestBody,
        gender: RequestBody,
        tags: List<MultipartBody.Part>,
        isUnlisted: RequestBody
    ) = apiRequest {
        // Arguments pass by position and most are RequestBody, so a swapped order still compiles;
        // keep it matching the interface's parameter order.
        tokenRequiredApiInterface.createHost(
            file,
            firstName,
            lastName,
            email,
            description,
            gender,
            tags,
            isUnlisted
        )
    }

    suspend fun deleteHost(hostId: String) = apiRequest {
        tokenRequiredApiInterface.deleteHost(hostId)
    }

    /**
     * Unlike createHost there is no email part, and file is non-null, so an image part is always
     * sent.
     */
    suspend fun editHost(
        hostId: String,
        file: MultipartBody.Part,
        firstName: RequestBody,
        lastName: RequestBody,
        description: RequestBody,
        gender: RequestBody,
        tags: List<MultipartBody.Part>,
        isUnlisted: RequestBody
    ) = apiRequest {
        tokenRequiredApiInterface.editHost(
            hostId,
            file,
            firstName,
            lastName,
            description,
            gender,
            tags,
            isUnlisted
        )
    }

    suspend fun getHostDetail(hostId: String) = apiRequest {
        tokenRequiredApiInterface.getHostDetail(hostId)
    }

    // Fetches one page of hosts, 30 per page
    suspend fun getHostList(offset: Int) = apiRequest {
        // The page size is fixed here, not chosen by the caller.
        tokenRequiredApiInterface.getHostList(offset, 30)
    }
}
