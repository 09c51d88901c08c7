/*
 * Carries one Soch for the navigation action from the all-episodes list to the about-episode
 * screen, and packs it into a Bundle under "episode_detail" when the navigation library reads its
 * arguments. equals and hashCode depend only on that one value, so two actions with equal details
 * compare equal.
 */
package com.eltetix.app.eltetix.ui.listener.show

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Soch
import java.io.Serializable

class ActionShowAllEpisodeListFragmentToAboutEpisodeFragment(
    val episodeDetail: Soch
) : NavDirections {
  override val actionId: Int = R.id.action_showAllEpisodeListFragment_to_aboutEpisodeFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is made on the declared Soch class, so Parcelable is preferred when both
      // interfaces apply; if neither applies, reading arguments throws instead of returning a
      // bundle.
      if (Parcelable::class.java.isAssignableFrom(Soch::class.java)) {
        result.putParcelable("episode_detail", this.episodeDetail as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Soch::class.java)) {
        result.putSerializable("episode_detail", this.episodeDetail as Serializable)
      } else {
        throw UnsupportedOperationException(Soch::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
    override fun toString(): String {
        return "ActionShowAllEpisodeListFragmentToAboutEpisodeFragment(episodeDetail=$episodeDetail)"
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionShowAllEpisodeListFragmentToAboutEpisodeFragment) return false

        if (episodeDetail != other.episodeDetail) return false

        return true
    }

    override fun hashCode(): Int {
        return episodeDetail.hashCode()
    }
}
