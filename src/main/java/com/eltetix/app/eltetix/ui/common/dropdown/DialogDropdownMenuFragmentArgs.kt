/*
 * Rebuilds the dialog's navigation arguments from a Bundle. It requires a non-null DialogMenuModel
 * under the key "DialogMenuModel" and throws an exception otherwise.
 */
package com.eltetix.app.eltetix.ui.common.dropdown

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class DialogDropdownMenuFragmentArgs(
    val DialogMenuModel: DialogMenuModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DialogDropdownMenuFragmentArgs {
            // The class loader is set first so the Parcelable stored in the bundle can be unpacked
            // as a DialogMenuModel.
            bundle.classLoader = DialogDropdownMenuFragmentArgs::class.java.classLoader
            val __DialogMenuModel : DialogMenuModel?
            if (bundle.containsKey("DialogMenuModel")) {
                // The stored value is cast only when DialogMenuModel is Parcelable or
                // Serializable; otherwise an UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(DialogMenuModel::class.java) ||
                            Serializable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
                    __DialogMenuModel = bundle.get("DialogMenuModel") as DialogMenuModel?
                } else {
                    throw UnsupportedOperationException(DialogMenuModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding a null value is rejected just like a missing key, because
                // the argument has no default.
                if (__DialogMenuModel == null) {
                    throw IllegalArgumentException("Argument \"DialogMenuModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"DialogMenuModel\" is missing and does not have an android:defaultValue")
            }
            return DialogDropdownMenuFragmentArgs(__DialogMenuModel)
        }
    }
}
