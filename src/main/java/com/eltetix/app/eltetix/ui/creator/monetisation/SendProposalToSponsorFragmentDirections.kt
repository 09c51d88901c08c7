/*
 * Builds the navigation action that opens the dropdown dialog from the send-proposal screen,
 * carrying one DialogMenuModel under the bundle key "DialogMenuModel". The companion factory
 * returns the action as NavDirections, whose actionId and arguments a NavController reads when
 * navigating. The bundle is built fresh on every read of arguments.
 */
package com.eltetix.app.eltetix.ui.creator.monetisation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import java.io.Serializable

class SendProposalToSponsorFragmentDirections private constructor() {
  data class ActionSendProposalToSponsorFragmentToDialogDropdownMenuFragment(
    val DialogMenuModel: DialogMenuModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_sendProposalToSponsorFragment_to_dialogDropdownMenuFragment

    override val arguments: Bundle
      get() {
        val __result = Bundle()
        // The runtime class of the model decides how it is stored in the bundle.
        if (Parcelable::class.java.isAssignableFrom(this.DialogMenuModel::class.java)) {
          __result.putParcelable("DialogMenuModel", this.DialogMenuModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(this.DialogMenuModel::class.java)) {
          __result.putSerializable("DialogMenuModel", this.DialogMenuModel as Serializable)
        } else {
          // A model that is neither fails when arguments is read during navigation, not when the
          // action object is created.
          throw UnsupportedOperationException(this.DialogMenuModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
      }
  }

  companion object {
    fun actionSendProposalToSponsorFragmentToDialogDropdownMenuFragment(
      DialogMenuModel: DialogMenuModel
    ): NavDirections =
      ActionSendProposalToSponsorFragmentToDialogDropdownMenuFragment(DialogMenuModel)
  }
}
