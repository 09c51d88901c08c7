/*
 * Forwards host create, edit, delete, detail and list calls to TokenRequiredApiInterface, wrapping
 * each one in the apiRequest helper inherited from SafeApiRequest, so callers get whatever that
 * helper returns. It holds no state beyond the interface it is given. Callers build the multipart
 * parts, and each method passes them on unchanged in the order the interface method takes them.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface
import okhttp3.MultipartBody
import okhttp3.RequestBody

class HostsRepository (
    val tokenRequiredApiInterface: TokenRequiredApiInterface
): SafeApiRequest() {

    /**
     * Nullable parts are passed on as null. Gender, the public selector and the tag list cannot be
     * null, and an empty tag list is sent as it is.
     */
    suspend fun createHost(
        createHostProfileImagePart: MultipartBody.Part?,
        createHostFirstNamePart: RequestBody?,
        createHostLastNamePart: RequestBody?,
        createHostEmailPart: RequestBody?,
        createHostDescriptionPart: RequestBody?,
        createHostGenderPart: RequestBody,
        createHostsTagsPart: List<MultipartBody.Part>,
        createHostIsPublicSelectorPart: RequestBody
    ) = apiRequest {
        tokenRequiredApiInterface.createHost(
            createHostProfileImagePart,
            createHostFirstNamePart,
            createHostLastNamePart,
            createHostEmailPart,
            createHostDescriptionPart,
            createHostGenderPart,
            createHostsTagsPart,
            createHostIsPublicSelectorPart
        )
    }

    suspend fun deleteHost(hostId: String) = apiRequest {
        tokenRequiredApiInterface.deleteHost(hostId)
    }

    /**
     * Unlike createHost there is no email part. The image part may be null, in which case no image
     * part is sent.
     */
    suspend fun editHost(
        hostId: String,
        createHostProfileImagePart: MultipartBody.Part?,
        editHostFirstNamePart: RequestBody?,
        editHostLastNamePart: RequestBody?,
        editHostDescriptionPart: RequestBody?,
        editHostGenderPart: RequestBody,
        createHostsTagsPart: List<MultipartBody.Part>,
        editHostIsPublicSelectorPart: RequestBody
    ) = apiRequest {
        // The hostId comes before the multipart parts. The image and tag parameters keep their
        // create-side names but feed this edit call.
        tokenRequiredApiInterface.editHost(
            hostId,
            createHostProfileImagePart,
            editHostFirstNamePart,
            editHostLastNamePart,
            editHostDescriptionPart,
            editHostGenderPart,
            createHostsTagsPart,
            editHostIsPublicSelectorPart
        )
    }

    suspend fun getHostDetail(hostId: String) = apiRequest {
        tokenRequiredApiInterface.getHostDetail(hostId)
    }

    // Fetches one page of hosts, 30 per page
    suspend fun getHostList(offset: Int) = apiRequest {
        // The caller's offset is passed through unchanged. Only the second argument is set here,
        // so changing the page size means changing this literal.
        tokenRequiredApiInterface.getHostList(offset, 30)
    }
}
