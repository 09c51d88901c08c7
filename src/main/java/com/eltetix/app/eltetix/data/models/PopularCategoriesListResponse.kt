/*
 * Maps the list of categories with a count and each category's id, name and selection flag.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * id is numeric, the same type as the entries of ProfileResponse.Payload.categories.
 */
@Keep
data class PopularCategoriesListResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * isSelected is toggled on the device; the server may leave the key out, which Gson reads as
     * false.
     */
    @Keep
    data class Result(
        @SerializedName("id")
        val id: Int,
        @SerializedName("is_selected")
        var isSelected: Boolean,
        @SerializedName("name")
        val name: String
    )
}
