/*
 * Maps the list of host-read sponsorship options. A Result's id is what a HostReadRolls entry
 * sends under host_read_sponsorship.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HostReadSponsorshipsResponse(
    @SerializedName("results")
    val results: List<Result>
) {
    @Keep
    data class Result(
        @SerializedName("host_read_name")
        val hostReadName: String,
        @SerializedName("host_read_name_description")
        val hostReadNameDescription: String,
        @SerializedName("id")
        val id: String
    )
}
