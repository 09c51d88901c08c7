/*
 * Rebuilds the episode list screen's navigation arguments from a Bundle. fromBundle reads four
 * optional keys and passes them, in declaration order, to the constructor. Its fallback values
 * match the constructor defaults, so an empty Bundle gives the same result as the no-argument
 * constructor.
 */
package com.eltetix.app.eltetix.ui.listener.show

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShowAllEpisodeListFragmentArgs(
    val showId: String? = null,
    val isCreateSochgramFlow : Boolean = false,
    val deeplinkShowId : String? = null,
    val deeplinkEpisodeId : String? = null,
) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowAllEpisodeListFragmentArgs {
            // The class loader is set before any value is read, so the Bundle unparcels with this
            // app's classes.
            bundle.classLoader = ShowAllEpisodeListFragmentArgs::class.java.classLoader
            val showId : String?
            var isCreateSochgramFlow : Boolean = false
            if (bundle.containsKey("show_id")) {
                showId = bundle.getString("show_id")
            } else {
                showId = null
            }

            // A missing flag stays false. For example, a Bundle holding only show_id "a" gives
            // showId "a" and isCreateSochgramFlow false.
            if (bundle.containsKey("is_create_sochgram_flow")) {
                isCreateSochgramFlow = bundle.getBoolean("is_create_sochgram_flow")
            }

            var deeplinkShowId : String?
            if(bundle.containsKey("deeplink_show_id")) {
                deeplinkShowId = bundle.getString("deeplink_show_id")
            } else {
                deeplinkShowId = null
            }

            var deeplinkEpisodeId : String?
            if(bundle.containsKey("deeplink_episode_id")) {
                deeplinkEpisodeId = bundle.getString("deeplink_episode_id")
            } else {
                deeplinkEpisodeId = null
            }



            return ShowAllEpisodeListFragmentArgs(showId, isCreateSochgramFlow, deeplinkShowId, deeplinkEpisodeId)
        }
    }
}
