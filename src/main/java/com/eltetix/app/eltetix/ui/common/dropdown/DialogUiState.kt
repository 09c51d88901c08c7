/*
 * Parcelable carrier of a dropdown dialog's result. writeToParcel flattens the three fields and
 * the nested Creator rebuilds them, so the state can travel inside a Bundle.
 */
package com.eltetix.app.eltetix.ui.common.dropdown

import android.os.Parcel
import android.os.Parcelable

/**
 * The dialog's result as one object, sent under DialogDropdownMenuFragment.UI_STATE.
 * whichItems is the code of the dialog's DialogMenuModels type. resultPos is the 1-based position
 * of the picked item as text, the form the AppConstants.GENDER codes take ("1" for the first item);
 * it is null when nothing was picked. resultSelectedInput is the picked text (for a multiple choice,
 * the items joined with ", ").
 */
class DialogUiState(
    val whichItems: Int,
    val resultPos: String?,
    val resultSelectedInput: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order of these writes must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(whichItems)
        // writeString and readString carry null through, so a result with nothing picked comes
        // back with resultPos still null.
        out.writeString(resultPos)
        out.writeString(resultSelectedInput)
    }

    class Creator : Parcelable.Creator<DialogUiState> {
        override fun createFromParcel(parcel: Parcel): DialogUiState {
            return DialogUiState(
                whichItems = parcel.readInt(),
                resultPos = parcel.readString(),
                resultSelectedInput = parcel.readString(),
            )
        }

        /**
         * Used when a Parcel reads an array of these; every slot starts out null.
         */
        override fun newArray(size: Int): Array<DialogUiState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("Unused")
        val CREATOR = Creator()
    }
}
