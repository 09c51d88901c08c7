/*
 * Passes one dropdown-menu model to a dialog destination through navigation. When the bundle is
 * read, the model's runtime class decides whether it is stored as Parcelable or Serializable.
 * Equality and hashing are both delegated to the model, so two instances are equal exactly when
 * their models are.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import java.io.Serializable

class `AboutEpisodeFragmentDirections$ActionAboutEpisodeFragmentToDialogDropdownMenuFragment`(
  val DialogMenuModel: DialogMenuModel
) : NavDirections {
  public override val actionId: Int =
      R.id.action_aboutEpisodeFragment_to_dialogDropdownMenuFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The runtime class of the model decides how it is stored
      if (Parcelable::class.java.isAssignableFrom(this.DialogMenuModel.javaClass)) {
        result.putParcelable("DialogMenuModel", this.DialogMenuModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(this.DialogMenuModel.javaClass)) {
        result.putSerializable("DialogMenuModel", this.DialogMenuModel as Serializable)
      } else {
        // Reached only when the model's runtime class implements neither interface, so the failure
        // appears when arguments is read, not at construction. Enum models already take the
        // Serializable branch above, because java.lang.Enum implements Serializable.
        throw UnsupportedOperationException(this.DialogMenuModel.javaClass.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String =
      "ActionAboutEpisodeFragmentToDialogDropdownMenuFragment(DialogMenuModel=$DialogMenuModel)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is `AboutEpisodeFragmentDirections$ActionAboutEpisodeFragmentToDialogDropdownMenuFragment`) return false
    if (this.DialogMenuModel != other.DialogMenuModel) return false
    return true
  }

  public override fun hashCode(): Int = this.DialogMenuModel.hashCode()
}
