/*
 * Builds the navigation action from the sign-up screen to the dropdown menu dialog, with one
 * DialogMenuModel as its only argument. Callers use the companion factory, which wraps the model
 * in the data class. Navigation then reads actionId to find the destination and reads arguments to
 * get a Bundle keyed "DialogMenuModel".
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import java.io.Serializable

class SignUpFragmentDirections private constructor() {
  data class ActionSignUpFragmentToDialogDropdownMenuFragment(
    public val DialogMenuModel: DialogMenuModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_signUpFragment_to_dialogDropdownMenuFragment

    /**
     * A new Bundle is built on every read. A model that is neither Parcelable nor Serializable
     * makes this getter throw, so the error shows up when navigation reads the arguments, not when
     * the action is created.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The runtime class of the argument decides how it is stored
        if (Parcelable::class.java.isAssignableFrom(this.DialogMenuModel::class.java)) {
          // Parcelable is checked first, so a model that implements both interfaces is stored as
          // Parcelable.
          result.putParcelable("DialogMenuModel", this.DialogMenuModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(this.DialogMenuModel::class.java)) {
          result.putSerializable("DialogMenuModel", this.DialogMenuModel as Serializable)
        } else {
          throw UnsupportedOperationException(this.DialogMenuModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionSignUpFragmentToDialogDropdownMenuFragment(dialogMenuModel: DialogMenuModel):
        NavDirections = ActionSignUpFragmentToDialogDropdownMenuFragment(dialogMenuModel)
  }
}
