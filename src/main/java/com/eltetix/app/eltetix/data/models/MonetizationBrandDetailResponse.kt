/*
 * Maps one brand's details and carries them between screens through a Parcel. A Parcel stores no
 * field names, so writeToParcel writes the fields in a fixed order, with the nested category
 * first, and the Parcel constructor reads them back in exactly that order. Adding or reordering a
 * field means changing both places together, because a mismatch shifts every later read. Android
 * rebuilds instances through the CREATOR companion, which calls the Parcel constructor.
 */
package com.eltetix.app.eltetix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One brand, not wrapped in a payload: the same fields as a MonetizationBrandsResponse result.
 * Passed on to the proposal screen as a navigation argument, hence Parcelable.
 */
@Keep
data class MonetizationBrandDetailResponse(
    @SerializedName("brand_category")
    val brandCategory: BrandCategory,
    @SerializedName("brand_image")
    val brandImage: String?,
    @SerializedName("brand_name")
    val brandName: String,
    @SerializedName("budget")
    val budget: Int,
    @SerializedName("campaign_duration")
    val campaignDuration: String,
    @SerializedName("host_read_rolls")
    val hostReadRolls: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("monetization_ad_delivery")
    val monetizationAdDelivery: String
) : Parcelable {
    /**
     * Reads back in the order writeToParcel wrote. Strings a missing JSON key left null come back
     * as "".
     */
    constructor(parcel: Parcel) : this(
        BrandCategory.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The category is written inline and read back with BrandCategory.createFromParcel.
        brandCategory.writeToParcel(parcel, flags)
        // brandImage may be null. writeString accepts null, and the constructor reads the value
        // back without orEmpty, so a null survives the trip.
        parcel.writeString(brandImage)
        parcel.writeString(brandName)
        // budget is the only Int. It must be read with readInt at this same position, or every
        // later string would come back shifted.
        parcel.writeInt(budget)
        parcel.writeString(campaignDuration)
        parcel.writeString(hostReadRolls)
        parcel.writeString(id)
        parcel.writeString(monetizationAdDelivery)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * rebuild the object, and a Kotlin companion with this name provides that field.
     */
    companion object CREATOR : Parcelable.Creator<MonetizationBrandDetailResponse> {
        override fun createFromParcel(parcel: Parcel): MonetizationBrandDetailResponse {
            return MonetizationBrandDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<MonetizationBrandDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    data class BrandCategory(
        @SerializedName("name")
        val name: String
    ) : Parcelable {
        /**
         * A null name written by writeToParcel comes back as an empty string.
         */
        constructor(parcel: Parcel) : this(parcel.readString().orEmpty()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BrandCategory> {
            override fun createFromParcel(parcel: Parcel): BrandCategory {
                return BrandCategory(parcel)
            }

            override fun newArray(size: Int): Array<BrandCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
