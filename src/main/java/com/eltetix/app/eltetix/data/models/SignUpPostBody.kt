package com.eltetix.app.eltetix.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The property names are the JSON keys themselves, because the caller passes them as named
 * arguments (first_name = ...). phone_number carries the country code in front of the number.
 */
@Keep
data class SignUpPostBody(
    @SerializedName("age")
    val age: Int,
    @SerializedName("categories")
    val categories: List<Int>,
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val first_name: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("last_name")
    val last_name: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("phone_number")
    val phone_number: String,
    @SerializedName("preferred_languages")
    val preferred_languages: List<Int>,
    @SerializedName("role")
    val role: String
)
