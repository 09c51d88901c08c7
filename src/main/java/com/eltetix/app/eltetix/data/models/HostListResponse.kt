/*
 * Gson model of a page of hosts, where each Result also travels between screens in a Parcel. The
 * writer and the Parcel constructor share one field order; booleans travel as ints and tags as a
 * size-prefixed run. hostImage is the only string that comes back null, and the other strings turn
 * null into "".
 */
package com.eltetix.app.eltetix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HostListResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * Passed to the host screens as a navigation argument, hence Parcelable. Also rebuilt
     * positionally from HostDetailResponse, so the parameter order is part of the contract.
     */
    @Keep
    data class Result(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("gender")
        val gender: String,
        @SerializedName("host_image")
        val hostImage: String?,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_unlisted")
        val isUnlisted: Boolean,
        @SerializedName("joined_platform")
        val joinedPlatform: Boolean,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("tags")
        val tags: List<Tag>,
        @SerializedName("updated_at")
        val updatedAt: String
    ) : Parcelable {
        /**
         * Reads back in the order writeToParcel wrote. Strings a missing JSON key left null come
         * back as "".
         */
        constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readString().orEmpty(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString().orEmpty(),
            List(parcel.readInt()) { Tag.createFromParcel(parcel) },
            parcel.readString().orEmpty()
        ) {
        }

        /**
         * Example: a host with no image, listed and not yet joined, with one tag, writes five
         * strings, null, id, 0, 0, lastName, 1, the tag's id and name, then updatedAt.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createdAt)
            parcel.writeString(description)
            parcel.writeString(email)
            parcel.writeString(firstName)
            parcel.writeString(gender)
            // Null stays null on the way back, because the reader applies no orEmpty here.
            parcel.writeString(hostImage)
            parcel.writeString(id)
            // isUnlisted and joinedPlatform must stay in this order; swapping two writes of the
            // same type would still compile but mix up the flags.
            parcel.writeInt(if (isUnlisted) 1 else 0)
            parcel.writeInt(if (joinedPlatform) 1 else 0)
            parcel.writeString(lastName)
            // The size goes first, then each tag, so the reader builds a list of exactly that
            // length.
            parcel.writeInt(tags.size)
            tags.forEach { it.writeToParcel(parcel, flags) }
            // updatedAt follows the tags, so a wrong tag count would shift this read as well.
            parcel.writeString(updatedAt)
        }

        /**
         * 0: nothing here is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that Result has the static field Parcel looks for.
         */
        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel)
            }

            /**
             * Returns an array of nulls of the given size.
             */
            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A parceled tag is id then name, with no separator.
         */
        @Keep
        data class Tag(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String
        ) : Parcelable {
            /**
             * Reads in the order writeToParcel writes; a null name becomes "".
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString().orEmpty()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Tag> {
                override fun createFromParcel(parcel: Parcel): Tag {
                    return Tag(parcel)
                }

                override fun newArray(size: Int): Array<Tag?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
