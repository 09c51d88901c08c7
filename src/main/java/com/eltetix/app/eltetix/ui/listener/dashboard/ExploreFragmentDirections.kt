/*
 * Builds the navigation requests that the Explore screen issues. Each request pairs a fixed action
 * id with an argument Bundle. Callers get them through the companion factories, which return plain
 * NavDirections. The navigation controller then reads actionId and arguments to move to the
 * destination and hand it the Bundle. Two actions are hand-written classes whose equality and
 * hashing cover every property, one is a private data class, and the search action carries no
 * arguments. All properties are vals, so an action does not change once built.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Sochs
import java.io.Serializable

/**
 * Holds no state of its own; it only groups the nested action types and the companion factories
 * that create them.
 */
class ExploreFragmentDirections {
    
    /**
     * Every argument has a default, so an instance built with no arguments still writes all four
     * keys, holding null strings and false.
     */
    class ActionExploreFragmentToShowAllEpisodeListFragment(
        val showId: String? = null,
        val deeplinkShowId: String? = null,
        val deeplinkEpisodeId: String? = null,
        val isCreateSochgramFlow: Boolean = false
    ) : NavDirections {

        override val actionId: Int = R.id.action_exploreFragment_to_showAllEpisodeListFragment

        /**
         * Builds a new Bundle on every read, so changing a returned Bundle never alters this
         * object or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Null strings are still put, so the key is present with a null value. Each key
                // string is the name under which the destination looks the value up, so renaming
                // one here breaks that lookup.
                result.putString("show_id", this.showId)
                result.putBoolean("is_create_sochgram_flow", this.isCreateSochgramFlow)
                result.putString("deeplink_show_id", this.deeplinkShowId)
                result.putString("deeplink_episode_id", this.deeplinkEpisodeId)
                return result
            }

        override fun toString(): String {
            return "ActionExploreFragmentToShowAllEpisodeListFragment(showId=${showId}, isCreateSochgramFlow=${isCreateSochgramFlow}, deeplinkShowId=${deeplinkShowId}, deeplinkEpisodeId=${deeplinkEpisodeId})"
        }

        /**
         * Compares the same four properties that hashCode mixes, so equal actions always hash
         * alike. Strings are compared by content through Kotlin's ==.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionExploreFragmentToShowAllEpisodeListFragment) {
                return false
            }
            if (this.showId != other.showId) {
                return false
            }
            if (this.isCreateSochgramFlow != other.isCreateSochgramFlow) {
                return false
            }
            if (this.deeplinkShowId != other.deeplinkShowId) {
                return false
            }
            if (this.deeplinkEpisodeId != other.deeplinkEpisodeId) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Uses a multiply-by-31 chain over the properties in equals order, where a null counts
            // as 0 and the flag as 1 or 0. For example, all defaults give 0, and with only
            // isCreateSochgramFlow true the result is ((0*31+1)*31+0)*31+0 = 961.
            return ((((showId?.hashCode() ?: 0) * 31) + (if (isCreateSochgramFlow) 1 else 0)) * 31 + (deeplinkShowId?.hashCode() ?: 0)) * 31 + (deeplinkEpisodeId?.hashCode() ?: 0)
        }
    }

    /**
     * Here every string argument is non-null, unlike the episode-list action. Only episodesList
     * may be null.
     */
    class ActionExploreFragmentToAudioPlayerFragment(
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
        val showBottomNavOnBackPressed: Boolean,
        val isLikedEpisode: Boolean,
        val isDeepLink: Boolean,
        val isOffline: Boolean,
        val isEpisodeOnly: Boolean,
        val fromNotification: Boolean,
        val episodesList: Sochs?
    ) : NavDirections {

        /**
         * This is not a constructor parameter, so it is always 0. The Bundle therefore always
         * carries audio_position 0, and this property never makes two instances unequal.
         */
        val audioPosition: Int = 0

        override val actionId: Int = R.id.action_exploreFragment_to_audioPlayerFragment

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
                // Stored as a Long, so the reader must use getLong. Reading it with getInt would
                // not return this value.
                result.putLong("audio_duration", this.audioDuration)
                result.putString("host_names", this.hostNames)
                result.putBoolean("show_bottom_nav_on_back_pressed", this.showBottomNavOnBackPressed)
                result.putBoolean("is_liked_episode", this.isLikedEpisode)
                // These two keys are camelCase, unlike the snake_case keys around them, and must
                // be read back with exactly this spelling.
                result.putBoolean("isDeepLink", this.isDeepLink)
                result.putBoolean("isOffline", this.isOffline)
                result.putInt("audio_position", this.audioPosition)
                result.putBoolean("is_episode_only", this.isEpisodeOnly)
                result.putBoolean("from_notification", this.fromNotification)
                // Picks the Bundle method by checking the class of Sochs at run time. Parcelable
                // is tested first, so a type implementing both is stored as Parcelable. If Sochs
                // is neither, no episodes_list entry is written. A null episodesList casts to null
                // and is stored as a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(Sochs::class.java)) {
                    result.putParcelable("episodes_list", this.episodesList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Sochs::class.java)) {
                    result.putSerializable("episodes_list", this.episodesList as Serializable?)
                }
                return result
            }

        override fun toString(): String {
            return "ActionExploreFragmentToAudioPlayerFragment(showId=${showId}, showSlug=${showSlug}, episodeId=${episodeId}, episodeSlug=${episodeSlug}, audioImage=${audioImage}, audioCompressImage=${audioCompressImage}, audioName=${audioName}, audioDescription=${audioDescription}, audioUrl=${audioUrl}, audioDuration=${audioDuration}, hostNames=${hostNames}, audioPosition=${audioPosition}, showBottomNavOnBackPressed=${showBottomNavOnBackPressed}, isLikedEpisode=${isLikedEpisode}, isDeepLink=${isDeepLink}, isOffline=${isOffline}, isEpisodeOnly=${isEpisodeOnly}, fromNotification=${fromNotification}, episodesList=${episodesList})"
        }

        /**
         * Checks all nineteen properties in the same order as hashCode, including the fixed
         * audioPosition. episodesList uses Sochs's own equals, and a null matches only another
         * null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionExploreFragmentToAudioPlayerFragment) {
                return false
            }
            if (this.showId != other.showId) {
                return false
            }
            if (this.showSlug != other.showSlug) {
                return false
            }
            if (this.episodeId != other.episodeId) {
                return false
            }
            if (this.episodeSlug != other.episodeSlug) {
                return false
            }
            if (this.audioImage != other.audioImage) {
                return false
            }
            if (this.audioCompressImage != other.audioCompressImage) {
                return false
            }
            if (this.audioName != other.audioName) {
                return false
            }
            if (this.audioDescription != other.audioDescription) {
                return false
            }
            if (this.audioUrl != other.audioUrl) {
                return false
            }
            if (this.audioDuration != other.audioDuration) {
                return false
            }
            if (this.hostNames != other.hostNames) {
                return false
            }
            if (this.audioPosition != other.audioPosition) {
                return false
            }
            if (this.showBottomNavOnBackPressed != other.showBottomNavOnBackPressed) {
                return false
            }
            if (this.isLikedEpisode != other.isLikedEpisode) {
                return false
            }
            if (this.isDeepLink != other.isDeepLink) {
                return false
            }
            if (this.isOffline != other.isOffline) {
                return false
            }
            if (this.isEpisodeOnly != other.isEpisodeOnly) {
                return false
            }
            if (this.fromNotification != other.fromNotification) {
                return false
            }
            if (this.episodesList != other.episodesList) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Each property is folded in with the multiply-by-31 step. Int overflow simply wraps,
            // which keeps the result deterministic.
            var result = showId.hashCode()
            result = result * 31 + showSlug.hashCode()
            result = result * 31 + episodeId.hashCode()
            result = result * 31 + episodeSlug.hashCode()
            result = result * 31 + audioImage.hashCode()
            result = result * 31 + audioCompressImage.hashCode()
            result = result * 31 + audioName.hashCode()
            result = result * 31 + audioDescription.hashCode()
            result = result * 31 + audioUrl.hashCode()
            // Long.hashCode xors the high and low 32 bits, so a duration of 5000 contributes 5000,
            // since its high half is zero.
            result = result * 31 + audioDuration.hashCode()
            result = result * 31 + hostNames.hashCode()
            // audioPosition is added as a plain Int, and because it is always 0 this step only
            // multiplies by 31.
            result = result * 31 + audioPosition
            result = result * 31 + (if (showBottomNavOnBackPressed) 1 else 0)
            result = result * 31 + (if (isLikedEpisode) 1 else 0)
            result = result * 31 + (if (isDeepLink) 1 else 0)
            result = result * 31 + (if (isOffline) 1 else 0)
            result = result * 31 + (if (isEpisodeOnly) 1 else 0)
            result = result * 31 + (if (fromNotification) 1 else 0)
            // A null episodesList adds 0 at this last step.
            return result * 31 + (episodesList?.hashCode() ?: 0)
        }
    }

    /**
     * Being a data class, its equals, hashCode, toString and copy come from the five constructor
     * properties alone. actionId and arguments are declared in the body, so they take no part in
     * them. Because it is private, code outside ExploreFragmentDirections can only create it
     * through the companion factory.
     */
    private data class ActionExploreFragmentToShowsListFragment(
        val showType: String,
        val categoryId: String?,
        val categoryName: String?,
        val hostId: String?,
        val playlistId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_exploreFragment_to_showsListFragment

        override val arguments: Bundle
            get() {
                // Only showType is required. The other four keys are always written, holding null
                // when the caller left them out.
                val result = Bundle()
                result.putString("show_type", this.showType)
                result.putString("category_id", this.categoryId)
                result.putString("category_name", this.categoryName)
                result.putString("host_id", this.hostId)
                result.putString("playlist_id", this.playlistId)
                return result
            }
    }

    /**
     * Every factory returns the NavDirections interface, so callers never depend on the concrete
     * action types and only see actionId and arguments.
     */
    companion object {
        /**
         * The slug parameter fills the showId position and so travels under the show_id key.
         */
        fun actionExploreFragmentToShowAllEpisodeListFragment(
            slug: String? = null,
            deeplinkShowId: String? = null,
            deeplinkEpisodeId: String? = null,
            isCreateSochgramFlow: Boolean = false
        ): NavDirections = ActionExploreFragmentToShowAllEpisodeListFragment(slug, deeplinkShowId,
            deeplinkEpisodeId, isCreateSochgramFlow)

        /**
         * Arguments are handed on strictly by position. Most of them are Strings, so swapping two
         * of them here or at a call site would compile and send the wrong values.
         */
        fun actionExploreFragmentToAudioPlayerFragment(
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
            showBottomNavOnBackPressed: Boolean,
            isLikedEpisode: Boolean,
            isDeepLink: Boolean,
            isOffline: Boolean,
            isEpisodeOnly: Boolean,
            fromNotification: Boolean,
            episodesList: Sochs?
        ): NavDirections = ActionExploreFragmentToAudioPlayerFragment(showId, showSlug, episodeId,
            episodeSlug, audioImage, audioCompressImage, audioName, audioDescription, audioUrl,
            audioDuration, hostNames, showBottomNavOnBackPressed, isLikedEpisode, isDeepLink,
            isOffline, isEpisodeOnly, fromNotification, episodesList)

        /**
         * The null defaults let a caller pass only the filter it uses. For example, passing
         * showType and hostId = id puts null under category_id, category_name and playlist_id.
         */
        fun actionExploreFragmentToShowsListFragment(
            showType: String,
            categoryId: String? = null,
            categoryName: String? = null,
            hostId: String? = null,
            playlistId: String? = null
        ): NavDirections = ActionExploreFragmentToShowsListFragment(showType, categoryId,
            categoryName, hostId, playlistId)

        /** The search view opens searchFragment, which takes no query argument. */
        fun actionExploreFragmentToSearchSochgramFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_exploreFragment_to_searchFragment)
    }
}
