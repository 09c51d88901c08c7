/*
 * Navigation action that carries a DialogMenuModel to the dropdown menu dialog. Each read of
 * arguments builds a new Bundle and stores the model under the key "DialogMenuModel" as Parcelable
 * or Serializable, picked by the model's runtime class.
 */
package com.eltetix.app.eltetix.ui.listener.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel

data class ActionListenerEditProfileFragmentToDialogDropdownMenuFragment(
    val DialogMenuModel: DialogMenuModel
) : NavDirections {
    /**
     * Fixed navigation graph action id; the Bundle below travels with it.
     */
    override val actionId: Int = R.id.action_listenerEditProfileFragment_to_dialogDropdownMenuFragment
            override
    val arguments: Bundle
        get() {
            val result = Bundle()
            // Checks the runtime class of the stored model
            if (Parcelable::class.java.isAssignableFrom(this.DialogMenuModel.javaClass)) {
                result.putParcelable("DialogMenuModel", this.DialogMenuModel as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(this.DialogMenuModel.javaClass)) {
                result.putSerializable("DialogMenuModel", this.DialogMenuModel as java.io.Serializable)
            } else {
                // Enums are Serializable, so they take the branch above; anything else fails on
                // every read of arguments.
                throw UnsupportedOperationException(this.DialogMenuModel.javaClass.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
