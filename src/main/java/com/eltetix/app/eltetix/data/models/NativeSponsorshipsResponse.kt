/*
 * Maps the native sponsorship options. A Result's id is what a NativeSponsors entry sends under
 * native_sponsorship.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NativeSponsorshipsResponse(
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * Of these fields, only id is carried into NativeSponsors.
     */
    @Keep
    data class Result(
        @SerializedName("id")
        val id: String,
        @SerializedName("native_sponsorship_description")
        val nativeSponsorshipDescription: String,
        @SerializedName("native_sponsorship_name")
        val nativeSponsorshipName: String
    )
}
