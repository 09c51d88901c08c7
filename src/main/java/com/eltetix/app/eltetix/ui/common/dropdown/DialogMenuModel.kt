/*
 * Holds what the dropdown dialog needs: its type, title, options, preselected item and selection
 * mode. It writes itself to a Parcel so it can travel as a navigation argument. writeToParcel and
 * Creator must keep the same field order, because the parcel is read back by position.
 */
package com.eltetix.app.eltetix.ui.common.dropdown

import android.os.Parcel
import android.os.Parcelable

class DialogMenuModel(
    val type: DialogMenuModels,
    var selectedItem: Any?,
    val title: String,
    val itemList: List<String>,
    val multiSelection: Boolean,
) : Parcelable {

    /**
     * For screens that open the dialog with a DialogMenuModels code. Null items are shown as empty
     * text, so every position still matches the caller's list.
     */
    constructor(requestCode: Int, selectedItem: Any?, title: String, itemList: List<String?>, multiSelection: Boolean) :
            this(DialogMenuModels.fromCode(requestCode), selectedItem, title, itemList.map { it.orEmpty() }, multiSelection)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeStringList(itemList)
        // writeValue lets selectedItem be null or any type Parcel supports; the reader restores it
        // using this class's loader.
        out.writeValue(selectedItem)
        out.writeInt(if (multiSelection) 1 else 0)
        // The enum is stored by its name, so valueOf on the reading side throws if the name
        // matches no DialogMenuModels constant.
        out.writeString(type.name)
    }

    class Creator : Parcelable.Creator<DialogMenuModel> {
        override fun createFromParcel(parcel: Parcel): DialogMenuModel {
            return DialogMenuModel(
                title = parcel.readString()!!,
                itemList = parcel.createStringArrayList()!!,
                selectedItem = parcel.readValue(DialogMenuModel::class.java.classLoader),
                multiSelection = parcel.readInt() != 0,
                type = DialogMenuModels.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<DialogMenuModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        @Suppress("Unused")
        val CREATOR = Creator()
    }
}
