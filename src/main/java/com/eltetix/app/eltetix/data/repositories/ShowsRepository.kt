/*
 * Serves the show endpoints that need a login token: create, edit, delete, detail lookup and paged
 * listing. Each method calls the matching TokenRequiredApiInterface function inside apiRequest,
 * which it inherits from SafeApiRequest, and returns that call's typed response. Create and edit
 * hand their multipart parts and request bodies straight through, adding a null between the banner
 * image and the intro file. No state is shared except the injected interface, so the methods can
 * be called in any order.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.models.CreateShowResponse
import com.eltetix.app.eltetix.data.models.DeleteShowResponse
import com.eltetix.app.eltetix.data.models.EditShowResponse
import com.eltetix.app.eltetix.data.models.ShowDetailResponse
import com.eltetix.app.eltetix.data.models.ShowListResponse
import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ShowsRepository(
    tokenRequiredApiInterface: TokenRequiredApiInterface
) : SafeApiRequest() {
    /**
     * Public copy of the constructor argument; every request in the class goes through it.
     */
    val tokenRequiredApiInterface = tokenRequiredApiInterface

    /**
     * Nullable parts and bodies are forwarded as they are, and the list parameters are passed as
     * whole lists.
     */
    suspend fun createShow(showImageFile: MultipartBody.Part?, bannerImageFile: MultipartBody.Part?, introFile: MultipartBody.Part?, trailerFile: MultipartBody.Part?, name: RequestBody?, description: RequestBody?, categories: ArrayList<MultipartBody.Part>, language: RequestBody, channels: ArrayList<MultipartBody.Part>, hosts: ArrayList<MultipartBody.Part>, tags: ArrayList<MultipartBody.Part>, rating: RequestBody?, abusiveContent: RequestBody, explicitContent: RequestBody, isUnlisted: RequestBody, isPublished: RequestBody): CreateShowResponse {
        return apiRequest {
            tokenRequiredApiInterface.createShow(showImageFile, bannerImageFile, null, introFile, trailerFile, name , description, categories, language, channels, hosts, tags, rating, abusiveContent, explicitContent, isUnlisted, isPublished)
        }
    }

    /**
     * Matches createShow except that showId leads the argument list to pick the show being edited.
     */
    suspend fun editShow(showId: String, showImageFile: MultipartBody.Part?, bannerImageFile: MultipartBody.Part?, introFile: MultipartBody.Part?, trailerFile: MultipartBody.Part?, name: RequestBody?, description: RequestBody?, categories: ArrayList<MultipartBody.Part>, language: RequestBody, channels: ArrayList<MultipartBody.Part>, hosts: ArrayList<MultipartBody.Part>, tags: ArrayList<MultipartBody.Part>, rating: RequestBody?, abusiveContent: RequestBody, explicitContent: RequestBody, isUnlisted: RequestBody, isPublished: RequestBody): EditShowResponse {
        return apiRequest {
            tokenRequiredApiInterface.editShow(showId, showImageFile, bannerImageFile, null, introFile, trailerFile, name , description, categories, language, channels, hosts, tags, rating, abusiveContent, explicitContent, isUnlisted, isPublished)
        }
    }

    suspend fun deleteShow(showId: String): DeleteShowResponse {
        return apiRequest {
            tokenRequiredApiInterface.deleteShow(showId)
        }
    }

    /**
     * hostId is passed unchanged as the only lookup argument.
     */
    suspend fun getShowDetail(hostId: String): ShowDetailResponse {
        return apiRequest {
            tokenRequiredApiInterface.getShowDetail(hostId)
        }
    }

    // Shows are fetched in pages of 30
    suspend fun getShowList(offset: Int): ShowListResponse {
        return apiRequest {
            // The offset is forwarded as given; the page size is fixed here rather than chosen by
            // callers.
            tokenRequiredApiInterface.getShowList(offset, 30)
        }
    }

}
