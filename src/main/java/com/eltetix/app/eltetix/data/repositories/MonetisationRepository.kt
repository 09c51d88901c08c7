/*
 * Exposes monetisation reads and writes as suspend functions, each forwarding one call to an
 * injected API interface inside the apiRequest wrapper inherited from SafeApiRequest. Listing
 * monetizations, deleting and creating use the token-required interface, while brand and
 * sponsorship lookups use the token-not-required one. Nothing is stored between calls, so the
 * methods need no call order.
 */
package com.eltetix.app.eltetix.data.repositories

import com.eltetix.app.eltetix.data.network.SafeApiRequest
import com.eltetix.app.eltetix.data.network.TokenNotRequiredApiInterface
import com.eltetix.app.eltetix.data.network.TokenRequiredApiInterface
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The caller supplies both interfaces, and the repository holds no other fields.
 */
class MonetisationRepository(
    private val tokenNotRequiredApiInterface: TokenNotRequiredApiInterface,
    private val tokenRequiredApiInterface: TokenRequiredApiInterface
) : SafeApiRequest() {

    suspend fun getMonetizationList() = apiRequest { tokenRequiredApiInterface.getMonetizationList() }


    suspend fun getMonetizationBrands() =
        apiRequest { tokenNotRequiredApiInterface.getMonetizationBrands() }

    suspend fun getNativeSponsorships() =
        apiRequest { tokenNotRequiredApiInterface.getNativeSponsorships() }

    suspend fun getHostReadSponsorships() =
        apiRequest { tokenNotRequiredApiInterface.getHostReadSponsorships() }

    /**
     * brandId goes to the interface unchanged, with no check here for empty text.
     */
    suspend fun getMonetizationBrandDetail(
        brandId: String
    ) = apiRequest { tokenNotRequiredApiInterface.getMonetizationBrandDetail(brandId) }


    // Deletes the monetization of the given show
    suspend fun deleteShowMonetization(
        showId: String
    ) = apiRequest { tokenRequiredApiInterface.deleteShowMonetization(showId) }

    /**
     * The three file parts may be null so a request can leave them out, as may the pitch text; the
     * other four text bodies are always required.
     */
    suspend fun createMonetization(
        listenerStatsPic: MultipartBody.Part?,
        hostReadRoll: MultipartBody.Part?,
        monetizationPitchFile: MultipartBody.Part?,
        monetizedShow: RequestBody,
        chosenSponsor: RequestBody,
        monetizationPitch: RequestBody?,
        nativeSponsors: RequestBody,
        hostReadRolls: RequestBody,
    ) = apiRequest {
        // Arguments keep their declared order, so any null parts reach the interface call as null.
        tokenRequiredApiInterface.createMonetization(
            listenerStatsPic,
            hostReadRoll,
            monetizationPitchFile,
            monetizedShow,
            chosenSponsor,
            monetizationPitch,
            nativeSponsors,
            hostReadRolls
        )
    }

}
