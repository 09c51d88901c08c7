/*
 * Gson model of an error body; a body with no errors key leaves errors null.
 */
package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Error body of a failed call; SafeApiRequest shows the first message. Extra keys per error are
 * ignored.
 */
@Keep
data class ApiError(
    @SerializedName("errors")
    val errors: List<Error>?
) {
    /**
     * Each entry keeps only its message text.
     */
    @Keep
    data class Error(
        @SerializedName("message")
        val message: String
    )
}
