/*
 * Builds the navigation from the episode detail screen to the create-episode screen, packing the
 * chosen episode, or null, into a Bundle under "episode_detail". The Bundle is rebuilt on every
 * read of arguments. Whether EpisodeListResponse.Result is Parcelable or Serializable decides
 * which Bundle call stores it.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.EpisodeListResponse
import java.io.Serializable

class EpisodeDetailFragmentDirections private constructor() {
  /**
   * As a data class, two of these directions compare equal when their episodeDetail values are
   * equal.
   */
  private data class ActionEpisodeDetailFragmentToCreateEpisodeFragment(
    val episodeDetail: EpisodeListResponse.Result?
  ) : NavDirections {
    override val actionId: Int = R.id.action_episodeDetailFragment_to_createEpisodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // "episode_detail" is a required key of the destination, so a null detail is still
        // written.
        if (Parcelable::class.java.isAssignableFrom(EpisodeListResponse.Result::class.java)) {
          // Parcelable is tested first, so a model that implements both interfaces is stored as a
          // Parcelable.
          result.putParcelable("episode_detail", this.episodeDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EpisodeListResponse.Result::class.java)) {
          result.putSerializable("episode_detail", this.episodeDetail as Serializable?)
        } else {
          // This throws on each read of arguments, not when the directions are created, and only
          // when the model implements neither interface.
          throw UnsupportedOperationException(EpisodeListResponse.Result::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionEpisodeDetailFragmentToCreateEpisodeFragment(
      episodeDetail: EpisodeListResponse.Result?
    ): NavDirections = ActionEpisodeDetailFragmentToCreateEpisodeFragment(episodeDetail)
  }
}
