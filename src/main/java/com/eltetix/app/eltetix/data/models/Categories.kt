package com.eltetix.app.eltetix.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A Parcelable list of categories; the overrides only delegate to ArrayList, and parceling keeps
 * just a marker.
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

    // Only a marker value is written; the list elements themselves are not parceled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<Categories> {
        override fun createFromParcel(parcel: Parcel): Categories {
            // Reads the marker back so the parcel stays aligned; the result is always an empty
            // list.
            parcel.readInt()
            return Categories()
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
