/*
 * Holds one episode's show, audio and host fields as an immutable value that Android can pass
 * between components in a Parcel; writeToParcel flattens the fields in declaration order, and
 * CREATOR rebuilds them through the private constructor in that same order.
 */
package com.eltetix.app.eltetix.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Soch(
	val showId: String,
	val showSlug: String,
	val episodeId: String,
	val episodeSlug: String,
	val audioImage: String,
	val audioCompressImage: String,
	val audioName: String,
	val audioDescription: String,
	val audioUrl: String,
	val audioDuration: Long,
	val hostNames: String,
	val isLikedEpisode: Boolean,
	val createdAt: String? = null
) : Parcelable {
	/**
	 * Reads must follow writeToParcel's order field for field, or values land in the wrong
	 * properties; each !! throws if a non-null string arrives as null, while createdAt may come
	 * back null.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readLong(),
		parcel.readString()!!,
		parcel.readInt() != 0,
		parcel.readString(),
	) {}

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(showId)
		parcel.writeString(showSlug)
		parcel.writeString(episodeId)
		parcel.writeString(episodeSlug)
		parcel.writeString(audioImage)
		parcel.writeString(audioCompressImage)
		parcel.writeString(audioName)
		parcel.writeString(audioDescription)
		parcel.writeString(audioUrl)
		parcel.writeLong(audioDuration)
		parcel.writeString(hostNames)
		// The flag is stored as 1 or 0, and the constructor reads any nonzero int back as true.
		parcel.writeInt(if (isLikedEpisode) 1 else 0)
		parcel.writeString(createdAt)
	}

	companion object CREATOR : Parcelable.Creator<Soch> {
		override fun createFromParcel(parcel: Parcel): Soch {
			return Soch(parcel)
		}

		override fun newArray(size: Int): Array<Soch?> {
			return arrayOfNulls(size)
		}
	}
}
