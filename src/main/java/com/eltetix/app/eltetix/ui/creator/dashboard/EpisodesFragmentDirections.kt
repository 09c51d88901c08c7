/*
 * Builds the navigation actions that leave the episodes screen. Each nested data class pairs a
 * fixed action id with the argument it carries. Its arguments getter packs that argument into a
 * Bundle under a fixed key each time the getter is read. The companion functions return these
 * actions as NavDirections, one for the create-episode destination and one for the dropdown
 * dialog.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.EpisodeListResponse
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import java.io.Serializable

/**
 * The private constructor keeps the class from being created; callers use only the nested classes
 * and the companion functions.
 */
class EpisodesFragmentDirections private constructor() {
  data class ActionEpisodesFragmentToCreateEpisodeFragment(
    public val episodeDetail: EpisodeListResponse.Result? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_episodesFragment_to_createEpisodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable. A null episodeDetail is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(EpisodeListResponse.Result::class.java)) {
          result.putParcelable("episode_detail", this.episodeDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EpisodeListResponse.Result::class.java)) {
          result.putSerializable("episode_detail", this.episodeDetail as Serializable?)
        } else {
          // This throws only when the getter is read, not when the action is built.
          throw UnsupportedOperationException(EpisodeListResponse.Result::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionEpisodesFragmentToDialogDropdownMenuFragment(
    public val DialogMenuModel: DialogMenuModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_episodesFragment_to_dialogDropdownMenuFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
          // The cast is non-null because this argument is required.
          result.putParcelable("DialogMenuModel", this.DialogMenuModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
          result.putSerializable("DialogMenuModel", this.DialogMenuModel as Serializable)
        } else {
          throw UnsupportedOperationException(DialogMenuModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Called with no argument, the action carries a null episode_detail.
     */
    public fun navigateToCreateEpisodeActivity(episodeDetail:
        EpisodeListResponse.Result? = null): NavDirections =
        ActionEpisodesFragmentToCreateEpisodeFragment(episodeDetail)

    public fun actionEpisodesFragmentToDialogDropdownMenuFragment(DialogMenuModel: DialogMenuModel):
        NavDirections = ActionEpisodesFragmentToDialogDropdownMenuFragment(DialogMenuModel)
  }
}
