/*
 * Gson maps a JSON body whose payload object holds one host record, turning snake_case keys into
 * Kotlin properties through SerializedName. The tags field reuses the Tag type nested in
 * HostListResponse.Result, so both models parse tag entries the same way.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HostDetailResponse(
    @SerializedName("payload")
    val payload: Payload
) {
    /**
     * All properties are typed non-null, but Gson fills fields by reflection, so a key absent from
     * the JSON leaves that property null despite its type.
     */
    @Keep
    data class Payload(
        @SerializedName("added_by")
        val addedBy: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("gender")
        val gender: String,
        @SerializedName("host_image")
        val hostImage: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_unlisted")
        val isUnlisted: Boolean,
        @SerializedName("joined_platform")
        val joinedPlatform: Boolean,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("tags")
        val tags: ArrayList<HostListResponse.Result.Tag>,
        @SerializedName("updated_at")
        val updatedAt: String
    )
}
