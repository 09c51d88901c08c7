/*
 * Builds the navigation actions that leave the episode creation screen, each pairing an action id
 * with arguments packed into a Bundle. Callers get them through the companion's factory functions,
 * which hide the concrete action classes, while actions without arguments use
 * ActionOnlyNavDirections. The argument bundle is built fresh each time arguments is read.
 */
package com.eltetix.app.eltetix.ui.creator.episodes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import java.io.Serializable

class CreateEpisodeFragmentDirections private constructor() {
  data class ActionCreateEpisodeFragmentToDialogDropdownMenuFragment(
    val DialogMenuModel: DialogMenuModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_createEpisodeFragment_to_dialogDropdownMenuFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The dropdown model is stored as Parcelable when it implements that, else as
        // Serializable; a type that is neither throws when arguments is read, not when the action
        // is built.
        if (Parcelable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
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

  /**
   * Private, so the companion function with its defaults is the only way to build this action.
   */
  private data class ActionCreateEpisodeFragmentToPlayListFragment(
    val isHideAddFileButton: Boolean = true,
    val redirectToCreateSochgramScreen: Boolean = false,
    val createSochgram: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_createEpisodeFragment_to_playListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // All three flags are written even at their defaults, so the receiving screen always finds
        // each key.
        result.putBoolean("is_hide_add_file_button", this.isHideAddFileButton)
        result.putBoolean("redirect_to_create_sochgram_screen", this.redirectToCreateSochgramScreen)
        result.putBoolean("create_sochgram", this.createSochgram)
        return result
      }
  }

  companion object {
    fun actionCreateEpisodeFragmentToDialogDropdownMenuFragment(DialogMenuModel: DialogMenuModel):
        NavDirections = ActionCreateEpisodeFragmentToDialogDropdownMenuFragment(DialogMenuModel)

    fun actionCreateEpisodeFragmentToEpisodesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createEpisodeFragment_to_episodesFragment)

    /** The dashboard is homeFragment; the action pops back to it. */
    fun actionCreateEpisodeFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createEpisodeFragment_to_dashboardFragment)

    /**
     * With no arguments this gives hide button true and both redirect flags false; passing
     * createSochgram = true changes only the last key.
     */
    fun actionCreateEpisodeFragmentToPlayListFragment(isHideAddFileButton: Boolean = true,
        redirectToCreateSochgramScreen: Boolean = false, createSochgram: Boolean = false):
        NavDirections = ActionCreateEpisodeFragmentToPlayListFragment(isHideAddFileButton,
        redirectToCreateSochgramScreen, createSochgram)
  }
}
