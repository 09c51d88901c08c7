/*
 * Gson model of the category list, which arrives as one results array with no count or paging.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllCategoriesResponse(
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * id is what the profile, sign-up and show forms send back.
     */
    @Keep
    data class Result(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String
    )
}
