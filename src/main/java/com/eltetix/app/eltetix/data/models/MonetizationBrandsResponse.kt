/*
 * Describes a JSON reply listing monetization brands, which Gson fills through the SerializedName
 * keys into nested data classes. @Keep stops R8 or ProGuard from removing or renaming these
 * classes and fields, which the reflective mapping relies on.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * count and results are read separately, and nothing here checks that count equals results.size.
 */
@Keep
data class MonetizationBrandsResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * Gson builds objects without calling the Kotlin constructor, so a missing key can leave a
     * non-null field null.
     */
    @Keep
    data class Result(
        @SerializedName("brand_category")
        val brandCategory: BrandCategory,
        @SerializedName("brand_description")
        val brandDescription: String,
        @SerializedName("brand_image")
        val brandImage: String,
        @SerializedName("brand_name")
        val brandName: String,
        @SerializedName("budget")
        val budget: Int,
        @SerializedName("campaign_duration")
        val campaignDuration: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("host_read_rolls")
        val hostReadRolls: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("monetization_ad_delivery")
        val monetizationAdDelivery: String,
        @SerializedName("updated_at")
        val updatedAt: String
    ) {
        /**
         * This category's id is an Int, while the id of the enclosing Result is a String.
         */
        @Keep
        data class BrandCategory(
            @SerializedName("description")
            val description: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("slug")
            val slug: String
        )
    }
}
