package com.eltetix.app.eltetix.util

import okhttp3.MediaType.Companion.toMediaTypeOrNull

object AppConstants {
    /**
     * toMediaTypeOrNull returns null only for a malformed string.
     */
    val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
    /**
     * Each pair is a code and its display label.
     */
    val GENDER = listOf("1" to "Man", "2" to "Woman", "3" to "Non-Binary", "4" to "Other")
    val RATING = listOf("U", "U/A 7+", "U/A 13+", "U/A 16+", "A")
    val EPISODE_TYPE = listOf("Full", "Bonus", "Trailer")
    val LANGUAGE = listOf("English", "Hindi", "Tamil")
}
