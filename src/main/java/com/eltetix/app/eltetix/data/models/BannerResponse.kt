/*
 * Gson model of the banner list, a single results array.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every Result field is nullable, so a banner may arrive without an image or a target.
 */
@Keep
data class BannerResponse(
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * redirectTo "SHOW" or "EPISODE" opens the show page of redirectSlug; other values do nothing.
     */
    @Keep
    data class Result(
        @SerializedName("banner")
        val banner: String?,
        @SerializedName("redirect_slug")
        val redirectSlug: String?,
        @SerializedName("redirect_to")
        val redirectTo: String?
    )
}
