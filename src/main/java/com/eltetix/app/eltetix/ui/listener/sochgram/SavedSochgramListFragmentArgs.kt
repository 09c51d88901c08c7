/*
 * Rebuilds the saved list screen's navigation arguments from a Bundle. Both the query_type and
 * show_id keys must be present or it throws IllegalArgumentException. query_type must also hold a
 * non-null string, while show_id may be stored as null.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.os.Bundle
import androidx.navigation.NavArgs

data class SavedSochgramListFragmentArgs(
    val queryType: String,
    val showId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SavedSochgramListFragmentArgs {
            bundle.classLoader = SavedSochgramListFragmentArgs::class.java.classLoader
            val __queryType : String?
            if (bundle.containsKey("query_type")) {
                __queryType = bundle.getString("query_type")
                if (__queryType == null) {
                    throw IllegalArgumentException("Argument \"query_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query_type\" is missing and does not have an android:defaultValue")
            }
            val __showId : String?
            if (bundle.containsKey("show_id")) {
                // Only the key's presence is checked here, so a stored null is accepted as showId,
                // but a missing key still throws in the else branch.
                __showId = bundle.getString("show_id")
            } else {
                throw IllegalArgumentException("Required argument \"show_id\" is missing and does not have an android:defaultValue")
            }
            return SavedSochgramListFragmentArgs(__queryType, __showId)
        }
    }
}
