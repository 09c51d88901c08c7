/*
 * Carries one dropdown-menu model from the liked-episodes screen to the dropdown menu dialog.
 * Reading arguments stores the model under the key DialogMenuModel, trying Parcelable first and
 * Serializable second, and throws if the model supports neither. equals and hashCode rely entirely
 * on the model, so two instances are equal exactly when their models are.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel

import java.io.Serializable

class ActionLikedEpisodesFragmentToDialogDropdownMenuFragment(
    public val DialogMenuModel: DialogMenuModel,
) : NavDirections {
    public override val actionId: Int =
        R.id.action_likedEpisodesFragment_to_dialogDropdownMenuFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The property shadows the type name, so these checks use the runtime class of the value
            if (Parcelable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
                // When the model implements both interfaces, the Parcelable branch wins.
                result.putParcelable("DialogMenuModel", this.DialogMenuModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
                result.putSerializable("DialogMenuModel", this.DialogMenuModel as Serializable)
            } else {
                // The exception is raised each time arguments is read, which is usually when
                // navigation starts, not when the object is constructed.
                throw UnsupportedOperationException(DialogMenuModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun toString(): String =
        "ActionLikedEpisodesFragmentToDialogDropdownMenuFragment(DialogMenuModel=${this.DialogMenuModel})"

    public override fun hashCode(): Int = DialogMenuModel.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionLikedEpisodesFragmentToDialogDropdownMenuFragment) return false
        if (this.DialogMenuModel != other.DialogMenuModel) return false
        return true
    }
}
