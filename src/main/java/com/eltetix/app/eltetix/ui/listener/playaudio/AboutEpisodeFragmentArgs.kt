/*
 * Rebuilds the about-episode screen's single argument, an episode detail of type Soch, from the
 * Bundle passed by navigation. fromBundle throws an exception if the key is missing, the value is
 * null, or Soch can be stored neither as Parcelable nor as Serializable.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltetix.app.eltetix.data.models.Soch
import java.io.Serializable

public data class AboutEpisodeFragmentArgs(
  public val episodeDetail: Soch,
) : NavArgs {
  public companion object {
    /**
     * JvmStatic exposes fromBundle as a static method for Java callers.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AboutEpisodeFragmentArgs {
      // Setting the class loader lets the Bundle rebuild app-defined types such as Soch when it
      // unparcels them.
      bundle.setClassLoader(AboutEpisodeFragmentArgs::class.java.classLoader)
      val __episodeDetail : Soch?
      if (bundle.containsKey("episode_detail")) {
        if (Parcelable::class.java.isAssignableFrom(Soch::class.java) ||
            Serializable::class.java.isAssignableFrom(Soch::class.java)) {
          // get returns an untyped value, so the cast to Soch? will throw if the key holds some
          // other type.
          __episodeDetail = bundle.get("episode_detail") as Soch?
        } else {
          throw UnsupportedOperationException(Soch::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Presence of the key is not enough: a stored null is rejected as well.
        if (__episodeDetail == null) {
          throw IllegalArgumentException("Argument \"episode_detail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"episode_detail\" is missing and does not have an android:defaultValue")
      }
      return AboutEpisodeFragmentArgs(__episodeDetail)
    }
  }
}
