/*
 * Builds the navigation actions that leave the listener settings screen, each a NavDirections
 * pairing a nav-graph action id with an argument Bundle. The dropdown action carries a
 * DialogMenuModel, the edit-details action carries nothing, and the web-view action carries a
 * title and URL. Its keys, "DialogMenuModel", "title" and "externalUrl", must match what each
 * destination reads.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers use the companion
 * factories.
 */
class ListenerSettingsFragmentDirections private constructor() {
  data class ActionListenerSettingsFragmentToDialogDropdownMenuFragment(
    public val DialogMenuModel: DialogMenuModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_listenerSettingsFragment_to_dialogDropdownMenuFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read. Parcelable is checked before Serializable, so a
        // model implementing both is stored as Parcelable. A model implementing neither throws
        // UnsupportedOperationException when the arguments are read during navigation.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(this.DialogMenuModel::class.java)) {
          result.putParcelable("DialogMenuModel", this.DialogMenuModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(this.DialogMenuModel::class.java)) {
          result.putSerializable("DialogMenuModel", this.DialogMenuModel as Serializable)
        } else {
          throw UnsupportedOperationException(this.DialogMenuModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun toString(): String =
        "ActionListenerSettingsFragmentToDialogDropdownMenuFragment(DialogMenuModel=$DialogMenuModel)"

    /**
     * Hash and equality both depend only on the model, so two actions carrying equal models count
     * as the same.
     */
    public override fun hashCode(): Int = this.DialogMenuModel.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionListenerSettingsFragmentToDialogDropdownMenuFragment) return false
      if (this.DialogMenuModel != other.DialogMenuModel) return false
      return true
    }
  }

  public companion object {
    public fun actionListenerSettingsFragmentToDialogDropdownMenuFragment(DialogMenuModel: DialogMenuModel):
        NavDirections = ActionListenerSettingsFragmentToDialogDropdownMenuFragment(DialogMenuModel)

    public fun actionListenerSettingsFragmentToEditPersonalDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listenerSettingsFragment_to_editPersonalDetailsFragment)

    public fun actionListenerSettingsFragmentToWebViewFragment(title: String, externalUrl: String):
        NavDirections = object : NavDirections {
      override val actionId: Int = R.id.action_listenerSettingsFragment_to_webViewFragment

      override val arguments: Bundle
        get() = bundleOf("title" to title, "externalUrl" to externalUrl)
    }
  }
}
