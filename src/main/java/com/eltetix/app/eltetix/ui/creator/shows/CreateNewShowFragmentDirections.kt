/*
 * Builds the navigation requests that leave the create-new-show screen. One opens the dropdown
 * dialog with a DialogMenuModel, and the other opens the playlist with three flags. Each public
 * function wraps its arguments in a private data class. That class's actionId names the navigation
 * action, and its arguments getter packs a new Bundle on every read, so no Bundle is shared
 * between calls.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import java.io.Serializable

public object CreateNewShowFragmentDirections {
  public fun actionCreateNewShowFragmentToDialogDropdownMenuFragment(DialogMenuModel: DialogMenuModel):
      NavDirections = ActionCreateNewShowFragmentToDialogDropdownMenuFragment(DialogMenuModel)

  /**
   * Called with no arguments this yields true, false, false, and the data class below repeats
   * these as its own defaults.
   */
  public fun actionCreateNewShowFragmentToPlayListFragment(isHideAddFileButton: Boolean = true,
      redirectToCreateSochgramScreen: Boolean = false, createSochgram: Boolean = false):
      NavDirections = ActionCreateNewShowFragmentToPlayListFragment(isHideAddFileButton,
      redirectToCreateSochgramScreen, createSochgram)

  private data class ActionCreateNewShowFragmentToDialogDropdownMenuFragment(
    public val DialogMenuModel: DialogMenuModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_createNewShowFragment_to_dialogDropdownMenuFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The model is stored under the key "DialogMenuModel", as Parcelable if possible and
        // otherwise as Serializable. If it is neither, the exception is thrown when arguments is
        // read, not when the directions are built.
        if (Parcelable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
          result.putParcelable("DialogMenuModel", this.DialogMenuModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
          result.putSerializable("DialogMenuModel", this.DialogMenuModel as
              Serializable)
        } else {
          throw UnsupportedOperationException(DialogMenuModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCreateNewShowFragmentToPlayListFragment(
    public val isHideAddFileButton: Boolean = true,
    public val redirectToCreateSochgramScreen: Boolean = false,
    public val createSochgram: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_createNewShowFragment_to_playListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // All three flags are written every time, defaults included, under the snake_case keys the
        // destination reads.
        result.putBoolean("is_hide_add_file_button", this.isHideAddFileButton)
        result.putBoolean("redirect_to_create_sochgram_screen",
            this.redirectToCreateSochgramScreen)
        result.putBoolean("create_sochgram", this.createSochgram)
        return result
      }
  }
}
