/*
 * Wraps one DialogMenuModel for the navigation action from the all-episodes list to the dropdown
 * menu dialog, storing it in the Bundle under the key "DialogMenuModel". equals and hashCode
 * depend on that model alone.
 */
package com.eltetix.app.eltetix.ui.listener.show

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import java.io.Serializable

class ActionShowAllEpisodeListFragmentToDialogDropdownMenuFragment(
    val DialogMenuModel: DialogMenuModel
) : NavDirections {
  override val actionId: Int =
      R.id.action_showAllEpisodeListFragment_to_dialogDropdownMenuFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Inside the getter the name DialogMenuModel refers to the property, so the interface check
      // reads the class of the value passed in rather than the declared type. Parcelable wins when
      // both interfaces apply, and a value with neither makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(DialogMenuModel.javaClass)) {
        result.putParcelable("DialogMenuModel", this.DialogMenuModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DialogMenuModel.javaClass)) {
        result.putSerializable("DialogMenuModel", this.DialogMenuModel as Serializable)
      } else {
        throw UnsupportedOperationException(DialogMenuModel.javaClass.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
    override fun toString(): String {
        return "ActionShowAllEpisodeListFragmentToDialogDropdownMenuFragment(DialogMenuModel=$DialogMenuModel)"
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionShowAllEpisodeListFragmentToDialogDropdownMenuFragment) return false

        if (DialogMenuModel != other.DialogMenuModel) return false

        return true
    }

    override fun hashCode(): Int {
        return DialogMenuModel.hashCode()
    }
}
