/*
 * Holds a paged list of shows as Gson decodes it from JSON, with each @SerializedName tying a
 * property to its JSON key, and lets the whole tree be passed through Android Parcels.
 * ShowListResponse, Result and Tag each write their fields in a fixed order and read them back
 * through a secondary constructor in exactly that order. The nested types chain together: the
 * response writes each Result inline, and each Result writes each Tag inline. Lists are stored as
 * a length followed by their elements, and booleans as 1 or 0.
 */
package com.eltetix.app.eltetix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowListResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<Result>
) : Parcelable {
    /**
     * Reads count, then a length n, then n Results back to back. For example, a parcel holding 5,
     * 2, <Result>, <Result> yields count 5 with two results. The order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        List(parcel.readInt()) { Result.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // The size goes before the items because the reading constructor uses it to know how many
        // Results to build.
        parcel.writeInt(results.size)
        for (result in results) {
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds the object through a static field named CREATOR, which this named companion
     * object supplies.
     */
    companion object CREATOR : Parcelable.Creator<ShowListResponse> {
        override fun createFromParcel(parcel: Parcel): ShowListResponse {
            return ShowListResponse(parcel)
        }

        override fun newArray(size: Int): Array<ShowListResponse?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    data class Result(
        @SerializedName("abusive_content")
        val abusiveContent: Boolean,
        @SerializedName("banner_image")
        val bannerImage: String?,
        @SerializedName("categories")
        val categories: List<Int>,
        @SerializedName("channels")
        val channels: List<String>,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("explicit_content")
        val explicitContent: Boolean,
        @SerializedName("hosts")
        val hosts: List<String>,
        @SerializedName("id")
        val id: String,
        @SerializedName("intro")
        val intro: String?,
        @SerializedName("is_published")
        val isPublished: Boolean,
        @SerializedName("is_unlisted")
        val isUnlisted: Boolean,
        @SerializedName("language")
        val language: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("pre_roll")
        val preRoll: String?,
        @SerializedName("rating")
        val rating: String,
        @SerializedName("show_image")
        val showImage: String,
        @SerializedName("tags")
        val tags: List<Tag>,
        @SerializedName("trailer")
        val trailer: String?,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("user")
        val user: String
    ) : Parcelable {
        /**
         * Reads the fields in the same order that writeToParcel writes them. A change to one side
         * must be made to the other, or every later field is read from the wrong position.
         * Properties declared non-null are read with !!, which throws if null was stored at that
         * position.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString(),
            List(parcel.readInt()) { parcel.readInt() },
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) { Tag.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Booleans are written as 1 or 0, and the reader turns any nonzero int back into true.
            parcel.writeInt(if (abusiveContent) 1 else 0)
            parcel.writeString(bannerImage)
            parcel.writeInt(categories.size)
            for (category in categories) {
                parcel.writeInt(category)
            }
            parcel.writeStringList(channels)
            parcel.writeString(createdAt)
            parcel.writeString(description)
            parcel.writeInt(if (explicitContent) 1 else 0)
            parcel.writeStringList(hosts)
            parcel.writeString(id)
            parcel.writeString(intro)
            parcel.writeInt(if (isPublished) 1 else 0)
            parcel.writeInt(if (isUnlisted) 1 else 0)
            parcel.writeInt(language)
            parcel.writeString(name)
            parcel.writeString(preRoll)
            parcel.writeString(rating)
            parcel.writeString(showImage)
            // Tags are written inline after their count, so Tag's own field order is also part of
            // this layout.
            parcel.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(parcel, flags)
            }
            parcel.writeString(trailer)
            parcel.writeString(updatedAt)
            parcel.writeString(user)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel)
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }

        @Keep
        data class Tag(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String
        ) : Parcelable {
            /**
             * Reads id and then name, the same order that writeToParcel uses.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!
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
