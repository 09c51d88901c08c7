/*
 * Parcelable list of Soch whose parcel form is one int marker, which writeToParcel writes and
 * Creator reads back before returning a new Sochs.
 */
package com.eltetix.app.eltetix.data.models

import android.os.Parcel
import android.os.Parcelable

class Sochs : ArrayList<Soch>(),Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
    class Creator : Parcelable.Creator<Sochs> {
        override fun createFromParcel(parcel: Parcel): Sochs {
            parcel.readInt()
            return Sochs()
        }

        override fun newArray(size: Int): Array<Sochs?> {
            return arrayOfNulls(size)
        }

    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Sochs> = Creator()
    }
}
