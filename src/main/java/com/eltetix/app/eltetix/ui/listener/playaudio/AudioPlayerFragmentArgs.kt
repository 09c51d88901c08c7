/*
 * Carries the audio player screen's arguments through navigation by turning them into a Bundle and
 * back. toBundle writes each property under a fixed string key, and fromBundle reads the same
 * keys, so renaming a key in one means renaming it in the other. fromBundle throws
 * IllegalArgumentException when a required key is absent or a required string is null, while the
 * six boolean flags fall back to false and the episode list to null. The episode list is stored as
 * Parcelable or Serializable depending on which interface Sochs implements, checked at runtime on
 * both sides.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltetix.app.eltetix.data.models.Sochs
import java.io.Serializable

/**
 * Ten strings plus audioDuration and audioPosition are required when read back; only the six
 * booleans and episodesList may be missing from a Bundle.
 */
data class AudioPlayerFragmentArgs(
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
	val audioPosition: Int,
	val showBottomNavOnBackPressed: Boolean,
	val isLikedEpisode: Boolean,
	val isDeepLink: Boolean,
	val isOffline: Boolean,
	val isEpisodeOnly: Boolean,
	val fromNotification: Boolean,
	val episodesList: Sochs?
) : NavArgs {
	/**
	 * Each call builds a new Bundle, so changing the returned Bundle does not change these
	 * arguments.
	 */
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("show_id", this.showId)
		result.putString("show_slug", this.showSlug)
		result.putString("episode_id", this.episodeId)
		result.putString("episode_slug", this.episodeSlug)
		result.putString("audio_image", this.audioImage)
		result.putString("audio_compress_image", this.audioCompressImage)
		result.putString("audio_name", this.audioName)
		result.putString("audio_description", this.audioDescription)
		result.putString("audio_url", this.audioUrl)
		result.putLong("audio_duration", this.audioDuration)
		result.putString("host_names", this.hostNames)
		result.putBoolean("show_bottom_nav_on_back_pressed", this.showBottomNavOnBackPressed)
		result.putBoolean("is_liked_episode", this.isLikedEpisode)
		// These two keys are camelCase while the rest are snake_case; fromBundle must use exactly
		// the same spelling or the flags read back as false.
		result.putBoolean("isDeepLink", this.isDeepLink)
		result.putBoolean("isOffline", this.isOffline)
		result.putInt("audio_position", this.audioPosition)
		result.putBoolean("is_episode_only", this.isEpisodeOnly)
		result.putBoolean("from_notification", this.fromNotification)
		// The test is on the class, not the value, so a null episodesList is still written under
		// the key with a null value; fromBundle then finds the key and casts null to null. If
		// Sochs implements neither interface, the key is left out and reads back as null.
		if (Parcelable::class.java.isAssignableFrom(Sochs::class.java)) {
			result.putParcelable("episodes_list", this.episodesList as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(Sochs::class.java)) {
			result.putSerializable("episodes_list", this.episodesList as Serializable?)
		}

		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AudioPlayerFragmentArgs {
			// Setting the class loader lets a Parcelable Sochs be unmarshalled with the app's
			// classes rather than the framework's.
			bundle.classLoader = AudioPlayerFragmentArgs::class.java.classLoader
			// Presence and nullness are checked separately, so a missing key and a key holding
			// null give different error messages.
			if (!bundle.containsKey("show_id")) {
				throw IllegalArgumentException("Required argument \"show_id\" is missing and does not have an android:defaultValue")
			}
			val showId = bundle.getString("show_id")
				?: throw IllegalArgumentException("Argument \"show_id\" is marked as non-null but was passed a null value.")
			if (!bundle.containsKey("show_slug")) {
				throw IllegalArgumentException("Required argument \"show_slug\" is missing and does not have an android:defaultValue")
			}
			val showSlug = bundle.getString("show_slug")
				?: throw IllegalArgumentException("Argument \"show_slug\" is marked as non-null but was passed a null value.")
			if (!bundle.containsKey("episode_id")) {
				throw IllegalArgumentException("Required argument \"episode_id\" is missing and does not have an android:defaultValue")
			}
			val episodeId = bundle.getString("episode_id")
				?: throw IllegalArgumentException("Argument \"episode_id\" is marked as non-null but was passed a null value.")
			if (!bundle.containsKey("episode_slug")) {
				throw IllegalArgumentException("Required argument \"episode_slug\" is missing and does not have an android:defaultValue")
			}
			val episodeSlug = bundle.getString("episode_slug")
				?: throw IllegalArgumentException("Argument \"episode_slug\" is marked as non-null but was passed a null value.")
			if (!bundle.containsKey("audio_image")) {
				throw IllegalArgumentException("Required argument \"audio_image\" is missing and does not have an android:defaultValue")
			}
			val audioImage = bundle.getString("audio_image")
				?: throw IllegalArgumentException("Argument \"audio_image\" is marked as non-null but was passed a null value.")
			if (!bundle.containsKey("audio_compress_image")) {
				throw IllegalArgumentException("Required argument \"audio_compress_image\" is missing and does not have an android:defaultValue")
			}
			val audioCompressImage = bundle.getString("audio_compress_image")
				?: throw IllegalArgumentException("Argument \"audio_compress_image\" is marked as non-null but was passed a null value.")
			if (!bundle.containsKey("audio_name")) {
				throw IllegalArgumentException("Required argument \"audio_name\" is missing and does not have an android:defaultValue")
			}
			val audioName = bundle.getString("audio_name")
				?: throw IllegalArgumentException("Argument \"audio_name\" is marked as non-null but was passed a null value.")
			if (!bundle.containsKey("audio_description")) {
				throw IllegalArgumentException("Required argument \"audio_description\" is missing and does not have an android:defaultValue")
			}
			val audioDescription = bundle.getString("audio_description")
				?: throw IllegalArgumentException("Argument \"audio_description\" is marked as non-null but was passed a null value.")
			if (!bundle.containsKey("audio_url")) {
				throw IllegalArgumentException("Required argument \"audio_url\" is missing and does not have an android:defaultValue")
			}
			val audioUrl = bundle.getString("audio_url")
				?: throw IllegalArgumentException("Argument \"audio_url\" is marked as non-null but was passed a null value.")
			if (!bundle.containsKey("audio_duration")) {
				throw IllegalArgumentException("Required argument \"audio_duration\" is missing and does not have an android:defaultValue")
			}
			// A present key holding a non-long value yields 0L from getLong rather than an
			// exception.
			val audioDuration = bundle.getLong("audio_duration")
			if (!bundle.containsKey("host_names")) {
				throw IllegalArgumentException("Required argument \"host_names\" is missing and does not have an android:defaultValue")
			}
			val hostNames = bundle.getString("host_names")
				?: throw IllegalArgumentException("Argument \"host_names\" is marked as non-null but was passed a null value.")

			// Optional flags: an absent key gives false, so a Bundle from toBundle and one without
			// these keys both parse.
			val showBottomNavOnBackPressed = if (bundle.containsKey("show_bottom_nav_on_back_pressed")) bundle.getBoolean("show_bottom_nav_on_back_pressed") else false
			val isLikedEpisode = if (bundle.containsKey("is_liked_episode")) bundle.getBoolean("is_liked_episode") else false
			val isDeepLink = if (bundle.containsKey("isDeepLink")) bundle.getBoolean("isDeepLink") else false
			val isOffline = if (bundle.containsKey("isOffline")) bundle.getBoolean("isOffline") else false

			// audio_position is required even though it is read after the optional flags; the
			// reading order does not affect the result.
			if (!bundle.containsKey("audio_position")) {
				throw IllegalArgumentException("Required argument \"audio_position\" is missing and does not have an android:defaultValue")
			}
			// As with the duration, a present key of the wrong type reads back as 0.
			val audioPosition = bundle.getInt("audio_position")

			val isEpisodeOnly = if (bundle.containsKey("is_episode_only")) bundle.getBoolean("is_episode_only") else false
			val fromNotification = if (bundle.containsKey("from_notification")) bundle.getBoolean("from_notification") else false

			val episodesList: Sochs?
			if (bundle.containsKey("episodes_list")) {
				// This check runs only when the key exists; with no key, Sochs's interfaces are
				// never inspected and the list is simply null.
				if (!Parcelable::class.java.isAssignableFrom(Sochs::class.java) && !Serializable::class.java.isAssignableFrom(Sochs::class.java)) {
					throw UnsupportedOperationException(
						Sochs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
					)
				}
				// bundle.get is untyped, so a value under this key that is not a Sochs makes the
				// cast throw ClassCastException.
				episodesList = bundle.get("episodes_list") as Sochs?
			} else {
				episodesList = null
			}

			// Arguments are positional and must follow the constructor order, where audioPosition
			// comes before the boolean flags; swapping two same-typed values would compile but mix
			// them up.
			return AudioPlayerFragmentArgs(
				showId,
				showSlug,
				episodeId,
				episodeSlug,
				audioImage,
				audioCompressImage,
				audioName,
				audioDescription,
				audioUrl,
				audioDuration,
				hostNames,
				audioPosition,
				showBottomNavOnBackPressed,
				isLikedEpisode,
				isDeepLink,
				isOffline,
				isEpisodeOnly,
				fromNotification,
				episodesList
			)
		}
	}
}
