/*
 * Builds the action from the edit-profile screen to a dropdown menu dialog, passing one
 * DialogMenuModel under the key "DialogMenuModel", which the dialog must read back. The companion
 * factory creates it, and the navigation controller reads actionId and arguments when it
 * navigates.
 */
package com.eltetix.app.eltetix.ui.creator.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import java.io.Serializable

class CreatorEditProfileFragmentDirections private constructor() {
  public data class ActionEditCreatorProfileFragmentToDialogDropdownMenuFragment(
    public val DialogMenuModel: DialogMenuModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_editCreatorProfileFragment_to_dialogDropdownMenuFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, and the check depends only on the declared DialogMenuModel
        // class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
          result.putParcelable("DialogMenuModel", this.DialogMenuModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
          result.putSerializable("DialogMenuModel", this.DialogMenuModel as Serializable)
        } else {
          // This exception is raised when arguments is read, not when the action is created.
          throw UnsupportedOperationException(DialogMenuModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionEditCreatorProfileFragmentToDialogDropdownMenuFragment(
      DialogMenuModel: DialogMenuModel
    ): NavDirections = ActionEditCreatorProfileFragmentToDialogDropdownMenuFragment(DialogMenuModel)
  }
}
