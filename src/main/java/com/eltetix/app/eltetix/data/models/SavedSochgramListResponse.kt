/*
 * Maps saved sochgram rows: a count and, for each row, its id and its item.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The item reuses AllSochgramListResponse.Result, so changes there change how saved items parse
 * too.
 */
@Keep
data class SavedSochgramListResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * id is the saved row; sochgram is the same item shape as in the feed.
     */
    @Keep
    data class Result(
        @SerializedName("id")
        val id: String,
        @SerializedName("sochgram")
        val sochgram: AllSochgramListResponse.Result
    )
}
