/*
 * Maps the list of proposals the user has sent. Each Result is Parcelable so it can be handed to
 * another screen, and its three strings are written and read in one fixed order.
 */
package com.eltetix.app.eltetix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MonetizationListResponse(
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * A sent proposal. Passed to the detail screen as a navigation argument, hence Parcelable.
     * monetizedShow is shown as the row title; id is what the delete call takes.
     */
    @Keep
    data class Result(
        @SerializedName("id")
        val id: String,
        @SerializedName("monetized_show")
        val monetizedShow: String,
        @SerializedName("proposal_status")
        val proposalStatus: String
    ) : Parcelable {
        /**
         * Reads back in the order writeToParcel wrote. Strings a missing JSON key left null come
         * back as "".
         */
        constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
        ) {
        }

        /**
         * All three fields are strings, so swapping a write and a read would not fail. If id and
         * monetizedShow were swapped, a row titled "Show A" would arrive with "Show A" as its id.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(monetizedShow)
            parcel.writeString(proposalStatus)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The CREATOR companion is the static field Android looks up by name to rebuild a Result.
         */
        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel)
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }
}
