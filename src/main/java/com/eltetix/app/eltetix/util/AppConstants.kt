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
    /**
     * Where an episode cover comes from. The first item means the camera, which the episode screen
     * reads from the picked position.
     */
    val COVER_IMAGE = listOf("Camera", "Gallery")
    val EPISODE_TAG = listOf("talk", "weekly", "interview")

    const val SOCH_CAST_CONTACT_US_LINK = "http://127.0.0.1/contact-us"
    const val TAG_ADD_AND_SELECT_TAG_BOTTOMSHEET_FRAGMENT = "AddAndSelectTagBottomSheetFragment"
}
