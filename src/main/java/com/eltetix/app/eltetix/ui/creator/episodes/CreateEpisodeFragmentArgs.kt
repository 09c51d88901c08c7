/*
 * Rebuilds the episode creation screen's navigation argument from a Bundle, reading the nullable
 * episode detail stored under the key episode_detail.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltetix.app.eltetix.data.models.EpisodeListResponse
import java.io.Serializable

data class CreateEpisodeFragmentArgs(
  val episodeDetail: EpisodeListResponse.Result?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateEpisodeFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own parcelable classes before
      // the value is read.
      bundle.setClassLoader(CreateEpisodeFragmentArgs::class.java.classLoader)
      val __episodeDetail : EpisodeListResponse.Result?
      if (bundle.containsKey("episode_detail")) {
        // The type check depends only on the model class, so the same branch runs on every call; a
        // present key holding null yields a null detail rather than an error.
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
      return CreateEpisodeFragmentArgs(__episodeDetail)
    }
  }
}
