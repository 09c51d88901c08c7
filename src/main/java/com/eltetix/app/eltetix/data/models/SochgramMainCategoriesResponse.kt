/*
 * Gson-mapped list of categories, each with id, name, slug and description; the JSON key is the
 * singular result, while the property is named results.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SochgramMainCategoriesResponse(
    @SerializedName("result")
    val results: List<Result>
) {
    @Keep
    data class Result(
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
