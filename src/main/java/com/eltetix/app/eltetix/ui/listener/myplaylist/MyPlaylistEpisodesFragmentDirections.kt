/*
 * Builds typed navigation requests that lead away from the playlist episodes screen. Each nested
 * class pairs a fixed action id with an arguments getter that writes its fields into a fresh
 * Bundle under the destination's argument keys. The companion functions build these objects and
 * return them as NavDirections, so a navigation controller can read actionId and arguments without
 * knowing the concrete class. The all-shows route needs no arguments and uses
 * ActionOnlyNavDirections with just the action id.
 */
package com.eltetix.app.eltetix.ui.listener.myplaylist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Soch
import com.eltetix.app.eltetix.data.models.Sochs
import java.io.Serializable

/**
 * The private constructor stops instances of the outer class, so it serves only as a namespace for
 * the nested classes and the companion.
 */
class MyPlaylistEpisodesFragmentDirections private constructor() {
    /**
     * Carries seven strings for the create destination. As a data class it takes equals and
     * hashCode from all seven values, so two requests with the same values compare equal.
     */
    data class ActionMyPlaylistEpisodesFragmentToCreateSochgramFragment(
        val audioName: String,
        val audioImage: String,
        val audioCompressedImage: String,
        val audioPath: String,
        val hostNames: String,
        val episodeId: String,
        val showId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_myPlaylistEpisodesFragment_to_createSochgramFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments, so changes to a returned Bundle
                // never reach later reads.
                val result = Bundle()
                // Keys are written in a different order from the constructor, which is harmless
                // because Bundle looks values up by key. Here the compressed image goes under
                // audio_compressed_image, while the player action uses audio_compress_image.
                result.putString("audio_image", this.audioImage)
                result.putString("audio_compressed_image", this.audioCompressedImage)
                result.putString("audio_path", this.audioPath)
                result.putString("audio_name", this.audioName)
                result.putString("host_names", this.hostNames)
                result.putString("episode_id", this.episodeId)
                result.putString("show_id", this.showId)
                return result
            }
    }

    /**
     * Carries the player destination's arguments. Primitives keep their types in the Bundle, with
     * audio_duration as a Long and audio_position as an Int, so the receiver has to read each one
     * with the getter of the same type.
     */
    data class ActionMyPlaylistEpisodesFragmentToAudioPlayerFragment(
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
    ) : NavDirections {
        override val actionId: Int = R.id.action_myPlaylistEpisodesFragment_to_audioPlayerFragment

        override val arguments: Bundle
            get() {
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
                result.putBoolean("show_bottom_nav_on_back_pressed",
                        this.showBottomNavOnBackPressed)
                result.putBoolean("is_liked_episode", this.isLikedEpisode)
                // These two flags are stored under the camelCase keys isDeepLink and isOffline,
                // unlike the snake_case keys around them, and the receiving side must use these
                // exact strings.
                result.putBoolean("isDeepLink", this.isDeepLink)
                result.putBoolean("isOffline", this.isOffline)
                result.putInt("audio_position", this.audioPosition)
                result.putBoolean("is_episode_only", this.isEpisodeOnly)
                result.putBoolean("from_notification", this.fromNotification)
                // The check runs on the declared type Sochs, not on the value, so the same branch
                // is taken on every call. Parcelable wins if Sochs implements both, and a null
                // episodesList is still written as a null entry under episodes_list.
                if (Parcelable::class.java.isAssignableFrom(Sochs::class.java)) {
                    result.putParcelable("episodes_list", this.episodesList as Parcelable?)
                }
                else if (Serializable::class.java.isAssignableFrom(Sochs::class.java)) {
                    result.putSerializable("episodes_list", this.episodesList as Serializable?)
                }
                return result
            }

        /**
         * Compares all nineteen properties in constructor order and returns at the first mismatch.
         * episodesList is compared with ==, so two null lists count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact same runtime class, not just a compatible type.
            if (other == null || this::class != other::class) return false

            other as ActionMyPlaylistEpisodesFragmentToAudioPlayerFragment

            if (showId != other.showId) return false
            if (showSlug != other.showSlug) return false
            if (episodeId != other.episodeId) return false
            if (episodeSlug != other.episodeSlug) return false
            if (audioImage != other.audioImage) return false
            if (audioCompressImage != other.audioCompressImage) return false
            if (audioName != other.audioName) return false
            if (audioDescription != other.audioDescription) return false
            if (audioUrl != other.audioUrl) return false
            if (audioDuration != other.audioDuration) return false
            if (hostNames != other.hostNames) return false
            if (audioPosition != other.audioPosition) return false
            if (showBottomNavOnBackPressed != other.showBottomNavOnBackPressed) return false
            if (isLikedEpisode != other.isLikedEpisode) return false
            if (isDeepLink != other.isDeepLink) return false
            if (isOffline != other.isOffline) return false
            if (isEpisodeOnly != other.isEpisodeOnly) return false
            if (fromNotification != other.fromNotification) return false
            if (episodesList != other.episodesList) return false

            return true
        }

        /**
         * Folds each property in with the multiply-by-31 scheme, in the same order that equals
         * compares them, so equal objects get equal hashes. Booleans count as 1 or 0 and a null
         * episodesList counts as 0. For two fields a and b the result is 31 * a.hashCode() +
         * b.hashCode(), and Int overflow simply wraps around.
         */
        override fun hashCode(): Int {
            var result = showId.hashCode()
            result = 31 * result + showSlug.hashCode()
            result = 31 * result + episodeId.hashCode()
            result = 31 * result + episodeSlug.hashCode()
            result = 31 * result + audioImage.hashCode()
            result = 31 * result + audioCompressImage.hashCode()
            result = 31 * result + audioName.hashCode()
            result = 31 * result + audioDescription.hashCode()
            result = 31 * result + audioUrl.hashCode()
            result = 31 * result + audioDuration.hashCode()
            result = 31 * result + hostNames.hashCode()
            // audioPosition is already an Int, so it is added directly. This gives the same value
            // Int.hashCode() would.
            result = 31 * result + audioPosition
            result = 31 * result + (if (showBottomNavOnBackPressed) 1 else 0)
            result = 31 * result + (if (isLikedEpisode) 1 else 0)
            result = 31 * result + (if (isDeepLink) 1 else 0)
            result = 31 * result + (if (isOffline) 1 else 0)
            result = 31 * result + (if (isEpisodeOnly) 1 else 0)
            result = 31 * result + (if (fromNotification) 1 else 0)
            result = 31 * result + (episodesList?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Carries a single Soch object under the episode_detail key.
     */
    data class ActionMyPlaylistEpisodesFragmentToAboutEpisodeFragment(
        val episodeDetail: Soch
    ) : NavDirections {
        override val actionId: Int = R.id.action_myPlaylistEpisodesFragment_to_aboutEpisodeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried first, and a Soch that is only Serializable is cast and
                // stored. If Soch is neither, building the object still works, but every read of
                // arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Soch::class.java)) {
                    result.putParcelable("episode_detail", this.episodeDetail)
                }
                else if (Serializable::class.java.isAssignableFrom(Soch::class.java)) {
                    result.putSerializable("episode_detail", this.episodeDetail as
                            Serializable)
                }
                else {
                    throw UnsupportedOperationException(Soch::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * These functions are the entry points for building each request, and every call returns a new
     * instance.
     */
    companion object {
        /**
         * The return type is the NavDirections interface, so callers pass the result straight to
         * navigation without naming the nested class. The parameters are listed in the same order
         * as the constructor and are forwarded one to one.
         */
        fun actionMyPlaylistEpisodesFragmentToCreateSochgramFragment(
            audioName: String,
            audioImage: String,
            audioCompressedImage: String,
            audioPath: String,
            hostNames: String,
            episodeId: String,
            showId: String
        ): NavDirections = ActionMyPlaylistEpisodesFragmentToCreateSochgramFragment(audioName,
            audioImage, audioCompressedImage, audioPath, hostNames, episodeId, showId)

        /** The optional arguments take the player destination's defaults. */
        fun actionMyPlaylistEpisodesFragmentToAudioPlayerFragment(
            showId: String,
            showSlug: String,
            episodeId: String,
            episodeSlug: String,
            audioImage: String,
            audioCompressImage: String,
            audioName: String,
            audioDescription: String,
            audioUrl: String,
            audioDuration: Long,
            hostNames: String,
            audioPosition: Int,
            showBottomNavOnBackPressed: Boolean = false,
            isLikedEpisode: Boolean = false,
            isDeepLink: Boolean = false,
            isOffline: Boolean = false,
            isEpisodeOnly: Boolean = false,
            fromNotification: Boolean = false,
            episodesList: Sochs? = null
        ): NavDirections = ActionMyPlaylistEpisodesFragmentToAudioPlayerFragment(showId, showSlug,
            episodeId, episodeSlug, audioImage, audioCompressImage, audioName, audioDescription,
            audioUrl, audioDuration, hostNames, audioPosition, showBottomNavOnBackPressed,
            isLikedEpisode, isDeepLink, isOffline, isEpisodeOnly, fromNotification, episodesList)

        /**
         * The Soch passed in is stored as is and only written to a Bundle when arguments is read.
         * Any Parcelable or Serializable error therefore shows up at navigation time, not here.
         */
        fun actionMyPlaylistEpisodesFragmentToAboutEpisodeFragment(episodeDetail: Soch):
            NavDirections = ActionMyPlaylistEpisodesFragmentToAboutEpisodeFragment(episodeDetail)

        /** Opens showsListFragment; the action itself sets show_type to ELTETIX_ALL_SHOWS. */
        fun actionMyPlaylistEpisodesFragmentToAllShowsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myPlaylistEpisodesFragment_to_allShowsFragment)
    }
}
