/*
 * Reads the episode detail screen's navigation argument back out of a Bundle, where it is stored
 * under episode_detail and may be null.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltetix.app.eltetix.data.models.EpisodeListResponse
import java.io.Serializable

data class EpisodeDetailFragmentArgs(
  val episodeDetail: EpisodeListResponse.Result?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EpisodeDetailFragmentArgs {
      // The bundle needs the app's class loader to turn the stored parcel back into an episode
      // result object.
      bundle.setClassLoader(EpisodeDetailFragmentArgs::class.java.classLoader)
      val __episodeDetail : EpisodeListResponse.Result?
      if (bundle.containsKey("episode_detail")) {
        // A missing key throws IllegalArgumentException, while a key mapped to null is accepted
        // and gives a null episode detail.
        if (Parcelable::class.java.isAssignableFrom(EpisodeListResponse.Result::class.java) ||
            Serializable::class.java.isAssignableFrom(EpisodeListResponse.Result::class.java)) {
          __episodeDetail = bundle.get("episode_detail") as EpisodeListResponse.Result?
        } else {
          throw UnsupportedOperationException(EpisodeListResponse.Result::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"episode_detail\" is missing and does not have an android:defaultValue")
      }
      return EpisodeDetailFragmentArgs(__episodeDetail)
    }
  }
}
