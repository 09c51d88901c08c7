/*
 * Describes the JSON reply to a monetization create request for Gson to read into Kotlin objects:
 * the outer class holds one payload, and the nested class maps each snake_case key onto a
 * camelCase property.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateMonetizationResponse (
    @SerializedName(value = "payload") val payload   : Payload
)
{
    /**
     * Every one of the eleven properties is a String, the created_at and updated_at timestamps
     * included, so dates stay unparsed text.
     */
    @Keep
    data class Payload (
        @SerializedName(value = "chosen_sponsor") val chosenSponsor          : String,
        @SerializedName(value = "created_at") val createdAt             : String,
        @SerializedName(value = "host_read_roll") val hostReadRoll           : String,
        @SerializedName(value = "id") val id                    : String,
        @SerializedName(value = "listener_stats_pic") val listenerStatsPic        : String,
        @SerializedName(value = "monetization_pitch") val monetizationPitch       : String,
        @SerializedName(value = "monetization_pitch_file") val monetizationPitchFile   : String,
        @SerializedName(value = "monetized_show") val monetizedShow            : String,
        @SerializedName(value = "proposal_status") val proposalStatus           : String,
        @SerializedName(value = "updated_at") val updatedAt             : String,
        @SerializedName(value = "user") val user                  : String
    )
}
