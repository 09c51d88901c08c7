/*
 * Gson model of the language list, which is a single results array with no count or paging.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * results is an ArrayList because some screens keep it in a MutableList.
 */
@Keep
data class AllLanguageResponse(
    @SerializedName("results")
    val results: ArrayList<Result>
) {
    /**
     * One language; id and name map straight from the JSON keys of the same names.
     */
    @Keep
    data class Result(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String
    )
}
