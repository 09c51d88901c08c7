/*
 * Gson model of one page of channels, where each Result also travels between screens as a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order. Tag's own methods write
 * the nested tag list inline. Adding a field means adding it to both the writer and the reader at
 * the same spot.
 */
package com.eltetix.app.eltetix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChannelListResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * Passed to the channel detail and edit screens as a navigation argument, hence Parcelable.
     * Also rebuilt from ChannelDetailResponse with named arguments.
     */
    @Keep
    data class Result(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_published")
        val isPublished: Boolean,
        @SerializedName("is_unlisted")
        val isUnlisted: Boolean,
        @SerializedName("name")
        val name: String,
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
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString().orEmpty(),
            List(parcel.readInt()) { Tag.createFromParcel(parcel) },
            parcel.readString().orEmpty()
        ) {
        }

        /**
         * Example: a published, listed channel with two tags writes createdAt, description, id, 1,
         * 0, name, 2, then the id and name of each tag, then updatedAt.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createdAt)
            parcel.writeString(description)
            parcel.writeString(id)
            // Booleans go out as 1 or 0 and come back true for any non-zero int.
            parcel.writeInt(if (isPublished) 1 else 0)
            parcel.writeInt(if (isUnlisted) 1 else 0)
            parcel.writeString(name)
            // Tags are written inline after a size prefix and read with Tag.createFromParcel.
            parcel.writeInt(tags.size)
            // Each tag writes its id before its name, matching the order in which Tag's Parcel
            // constructor reads them.
            tags.forEach { it.writeToParcel(parcel, flags) }
            // updatedAt comes after the tags, so the reader must consume every tag before it can
            // read this value.
            parcel.writeString(updatedAt)
        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcel
         * looks up to rebuild a Result.
         */
        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel)
            }

            /**
             * Returns an array of nulls of the requested size, as the Creator contract requires.
             */
            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A parceled tag is just id then name, with no length or marker of its own.
         */
        @Keep
        data class Tag(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String
        ) : Parcelable {
            /**
             * Reads id first, then name, and turns a null name into "".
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
