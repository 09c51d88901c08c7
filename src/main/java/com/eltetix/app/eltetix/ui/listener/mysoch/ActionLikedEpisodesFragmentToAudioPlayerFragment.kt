/*
 * Bundles what the audio player screen needs when it is opened from the liked-episodes list. That
 * covers show and episode ids and slugs, artwork, title, description, stream URL, duration, host
 * names, list position, several mode flags and an optional episode list. A navigation call reads
 * actionId to pick the destination and arguments to fill its Bundle, and the destination reads the
 * values back by the same string keys. equals, hashCode and toString each cover the same nineteen
 * constructor properties, so two instances built from identical values compare equal and hash
 * alike.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Sochs

import java.io.Serializable

/**
 * Not a data class, so there are no copy or component functions. The value methods below are
 * written out by hand, and any new property has to be added to each of them, or equality and
 * hashing will ignore it.
 */
class ActionLikedEpisodesFragmentToAudioPlayerFragment(
    public val showId: String,
    public val showSlug: String,
    public val episodeId: String,
    public val episodeSlug: String,
    public val audioImage: String,
    public val audioCompressImage: String,
    public val audioName: String,
    public val audioDescription: String,
    public val audioUrl: String,
    public val audioDuration: Long,
    public val hostNames: String,
    public val audioPosition: Int,
    public val showBottomNavOnBackPressed: Boolean,
    public val isLikedEpisode: Boolean,
    public val isDeepLink: Boolean,
    public val isOffline: Boolean,
    public val isEpisodeOnly: Boolean,
    public val fromNotification: Boolean,
    public val episodesList: Sochs?,
) : NavDirections {
    /**
     * Resource id of the navigation action; it is the same for every instance and takes no part in
     * equals or hashCode.
     */
    public override val actionId: Int =
        R.id.action_likedEpisodesFragment_to_audioPlayerFragment

    /**
     * A new Bundle is built on every read, so changing the returned Bundle affects neither this
     * object nor later reads. Most keys use snake_case, but isDeepLink and isOffline are stored
     * under camelCase keys, and the receiving screen must use exactly these spellings.
     */
    public override val arguments: Bundle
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
            // Duration is stored as a long and position as an int; reading either one back with
            // the other type's getter yields the default value, not the stored number.
            result.putLong("audio_duration", this.audioDuration)
            result.putString("host_names", this.hostNames)
            result.putBoolean("show_bottom_nav_on_back_pressed", this.showBottomNavOnBackPressed)
            result.putBoolean("is_liked_episode", this.isLikedEpisode)
            result.putBoolean("isDeepLink", this.isDeepLink)
            result.putBoolean("isOffline", this.isOffline)
            result.putInt("audio_position", this.audioPosition)
            result.putBoolean("is_episode_only", this.isEpisodeOnly)
            result.putBoolean("from_notification", this.fromNotification)
            // The interface checks test the Sochs type, not the value, so a null episodesList
            // still takes the matching branch and is stored as a null entry. If Sochs implemented
            // neither interface, the episodes_list key would be left out with no error.
            if (Parcelable::class.java.isAssignableFrom(Sochs::class.java)) {
                result.putParcelable("episodes_list", this.episodesList as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Sochs::class.java)) {
                result.putSerializable("episodes_list", this.episodesList as Serializable?)
            }
            return result
        }

    public override fun toString(): String =
        "ActionLikedEpisodesFragmentToAudioPlayerFragment(showId=${this.showId}, showSlug=${this.showSlug}, episodeId=${this.episodeId}, episodeSlug=${this.episodeSlug}, audioImage=${this.audioImage}, audioCompressImage=${this.audioCompressImage}, audioName=${this.audioName}, audioDescription=${this.audioDescription}, audioUrl=${this.audioUrl}, audioDuration=${this.audioDuration}, hostNames=${this.hostNames}, audioPosition=${this.audioPosition}, showBottomNavOnBackPressed=${this.showBottomNavOnBackPressed}, isLikedEpisode=${this.isLikedEpisode}, isDeepLink=${this.isDeepLink}, isOffline=${this.isOffline}, isEpisodeOnly=${this.isEpisodeOnly}, fromNotification=${this.fromNotification}, episodesList=${this.episodesList})"

    /**
     * Folds each property with a multiplier of 31, in the same order equals compares them, and Int
     * overflow simply wraps. Booleans add 1 or 0 and a null list adds 0. Example: two instances
     * that differ only in isDeepLink have hashes that differ by 31 to the fourth power, 923521,
     * because four more fields are folded in after it.
     */
    public override fun hashCode(): Int {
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
        result = 31 * result + audioPosition.hashCode()
        result = 31 * result + (if (showBottomNavOnBackPressed) 1 else 0)
        result = 31 * result + (if (isLikedEpisode) 1 else 0)
        result = 31 * result + (if (isDeepLink) 1 else 0)
        result = 31 * result + (if (isOffline) 1 else 0)
        result = 31 * result + (if (isEpisodeOnly) 1 else 0)
        result = 31 * result + (if (fromNotification) 1 else 0)
        result = 31 * result + (episodesList?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every property in declaration order and returns at the first mismatch. episodesList
     * uses its own equals, and two nulls count as equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionLikedEpisodesFragmentToAudioPlayerFragment) return false
        if (this.showId != other.showId) return false
        if (this.showSlug != other.showSlug) return false
        if (this.episodeId != other.episodeId) return false
        if (this.episodeSlug != other.episodeSlug) return false
        if (this.audioImage != other.audioImage) return false
        if (this.audioCompressImage != other.audioCompressImage) return false
        if (this.audioName != other.audioName) return false
        if (this.audioDescription != other.audioDescription) return false
        if (this.audioUrl != other.audioUrl) return false
        if (this.audioDuration != other.audioDuration) return false
        if (this.hostNames != other.hostNames) return false
        if (this.audioPosition != other.audioPosition) return false
        if (this.showBottomNavOnBackPressed != other.showBottomNavOnBackPressed) return false
        if (this.isLikedEpisode != other.isLikedEpisode) return false
        if (this.isDeepLink != other.isDeepLink) return false
        if (this.isOffline != other.isOffline) return false
        if (this.isEpisodeOnly != other.isEpisodeOnly) return false
        if (this.fromNotification != other.fromNotification) return false
        if (this.episodesList != other.episodesList) return false
        return true
    }
}
