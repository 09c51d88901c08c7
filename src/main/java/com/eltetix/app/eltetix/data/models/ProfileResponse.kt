/*
 * Maps a user profile, wrapped in payload, and lets it move between screens through a Parcel. The
 * outer class writes and reads only the payload. Payload writes its fields in a fixed order, and
 * its Parcel constructor reads them back in that same order, since a Parcel stores no names. Lists
 * of Int are stored as a size followed by the values. Any new field must be added to writeToParcel
 * and to the constructor at the same position.
 */
package com.eltetix.app.eltetix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Passed to the edit-profile screens as a navigation argument, hence Parcelable.
 */
@Keep
data class ProfileResponse(
    @SerializedName("payload")
    val payload: Payload
) : Parcelable {
    /**
     * Rebuilds the payload by reading directly from the same Parcel, matching the inline write
     * below.
     */
    constructor(parcel: Parcel) : this(Payload.createFromParcel(parcel)) {
    }

    // The payload is written inline, without a class name, and read back with
    // Payload.createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payload.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the static CREATOR field when it rebuilds a
     * ProfileResponse.
     */
    companion object CREATOR : Parcelable.Creator<ProfileResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileResponse {
            return ProfileResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Built positionally when no profile exists yet, so the parameter order is part of the
     * contract. phone_number includes the country code, which the edit screens strip using
     * country_code. No screen reads pincode; it only fills the tenth position.
     */
    @Keep
    data class Payload(
        @SerializedName("age")
        val age: Int,
        @SerializedName("categories")
        val categories: List<Int>,
        @SerializedName("country_code")
        val country_code: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("gender")
        val gender: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("phone_number")
        val phoneNumber: String,
        @SerializedName("pincode")
        val pincode: String,
        @SerializedName("preferred_languages")
        val preferredLanguages: List<Int>,
        @SerializedName("profile_image")
        val profileImage: String?
    ) : Parcelable {
        /**
         * Reads back in the order writeToParcel wrote. Strings a missing JSON key left null come
         * back as "".
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            List(parcel.readInt()) { parcel.readInt() },
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            List(parcel.readInt()) { parcel.readInt() },
            parcel.readString()
        ) {
        }

        /**
         * Kotlin evaluates the constructor arguments left to right, so each read takes the next
         * value in the order written here.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(age)
            // Int lists use a size prefix plus the values, matched by List(readInt()) above.
            parcel.writeInt(categories.size)
            // For categories [3, 7], this writes 2, then 3, then 7, and the constructor reads 2
            // and then two more Ints. An empty list writes only 0.
            categories.forEach { parcel.writeInt(it) }
            parcel.writeString(country_code)
            parcel.writeString(email)
            parcel.writeString(firstName)
            parcel.writeString(gender)
            parcel.writeString(id)
            parcel.writeString(lastName)
            parcel.writeString(phoneNumber)
            // pincode must still be written, because the constructor reads a string at this tenth
            // position.
            parcel.writeString(pincode)
            parcel.writeInt(preferredLanguages.size)
            preferredLanguages.forEach { parcel.writeInt(it) }
            // profileImage may be null and is read back without orEmpty, so a missing image stays
            // null.
            parcel.writeString(profileImage)
        }

        /**
         * No file descriptors are written, so the contents flag is 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Payload> {
            override fun createFromParcel(parcel: Parcel): Payload {
                return Payload(parcel)
            }

            override fun newArray(size: Int): Array<Payload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
