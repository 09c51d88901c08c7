/*
 * Gson model of a page of a creator's episodes, where each Result also crosses screens as a
 * Parcel. writeToParcel and the Parcel constructor walk the sixteen fields in the same order and
 * use a matching read for each write: a long for duration, a string list for shows, and a
 * size-prefixed run for tags. Nullable strings such as episodeImage, file and publishDate come
 * back as null, while the other strings turn null into "".
 */
package com.eltetix.app.eltetix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EpisodeListResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: List<Result>
) {
    /**
     * A creator's episode. Passed to the episode screens as a navigation argument, hence
     * Parcelable; also rebuilt from EpisodeDetailResponse with named arguments. shows holds show
     * ids; duration is in seconds.
     */
    @Keep
    data class Result(
        @SerializedName("added_by")
        val addedBy: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("duration")
        val duration: Long,
        @SerializedName("episode_image")
        val episodeImage: String?,
        @SerializedName("episode_number")
        val episodeNumber: Int,
        @SerializedName("episode_type")
        val episodeType: String,
        @SerializedName("file")
        val file: String?,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_published")
        val isPublished: Boolean,
        @SerializedName("is_unlisted")
        val isUnlisted: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("publish_date")
        val publishDate: String?,
        @SerializedName("shows")
        val shows: List<String>,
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
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readString().orEmpty(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.createStringArrayList().orEmpty(),
            List(parcel.readInt()) { Tag.createFromParcel(parcel) },
            parcel.readString().orEmpty()
        ) {
        }

        /**
         * Example: an episode with duration 1800, no image, number 3, shows ["a","b"] and one tag
         * writes three strings, 1800 as a long, null, 3, two strings, the id, 1, 0, name, null,
         * the list as size 2 plus both strings, then 1, the tag's id and name, and updatedAt.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(addedBy)
            parcel.writeString(createdAt)
            parcel.writeString(description)
            // Written as a long, so the reader must use readLong at this position.
            parcel.writeLong(duration)
            // A null image is written as null and read back as null, because this field gets no
            // orEmpty.
            parcel.writeString(episodeImage)
            parcel.writeInt(episodeNumber)
            parcel.writeString(episodeType)
            parcel.writeString(file)
            parcel.writeString(id)
            parcel.writeInt(if (isPublished) 1 else 0)
            parcel.writeInt(if (isUnlisted) 1 else 0)
            parcel.writeString(name)
            parcel.writeString(publishDate)
            // Paired with createStringArrayList in the reader; a null read there becomes an empty
            // list.
            parcel.writeStringList(shows)
            // The tag count goes first, so the reader knows how many Tag records follow.
            parcel.writeInt(tags.size)
            tags.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(updatedAt)
        }

        /**
         * 0: no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion's name, CREATOR, becomes the static field that Parcel reads to rebuild a
         * Result.
         */
        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel)
            }

            /**
             * Returns a fresh array of nulls for typed-array reads.
             */
            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A tag is written inline as id then name, with no marker of its own.
         */
        @Keep
        data class Tag(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String
        ) : Parcelable {
            /**
             * Reads in the order writeToParcel writes, id then name, and turns a null name into
             * "".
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
