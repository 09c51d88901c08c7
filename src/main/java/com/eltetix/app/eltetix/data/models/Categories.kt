package com.eltetix.app.eltetix.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A Parcelable list of categories; the overrides only delegate to ArrayList, and parceling writes
 * each category's id and name.
 */
class Categories : ArrayList<DraftUserSochgramResponse.Result.Category>(),Parcelable {
    override fun contains(element: DraftUserSochgramResponse.Result.Category): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: DraftUserSochgramResponse.Result.Category): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: DraftUserSochgramResponse.Result.Category): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: DraftUserSochgramResponse.Result.Category): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    override fun describeContents(): Int {
        return 0
    }

    // The size comes first, then each category's id and name.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(size)
        forEach { out.writeInt(it.id); out.writeString(it.name) }
    }

    class Creator : Parcelable.Creator<Categories> {
        override fun createFromParcel(parcel: Parcel): Categories {
            // Reads back what writeToParcel wrote, in the same order.
            return Categories().apply {
                repeat(parcel.readInt()) {
                    add(
                        DraftUserSochgramResponse.Result.Category(
                            parcel.readInt(),
                            parcel.readString()!!
                        )
                    )
                }
            }
        }

        override fun newArray(size: Int): Array<Categories?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Categories> = Creator()
    }

}
