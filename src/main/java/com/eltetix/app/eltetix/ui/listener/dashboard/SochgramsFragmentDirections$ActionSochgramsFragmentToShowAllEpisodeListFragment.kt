/*
 * Describes the navigation action from the sochgrams screen to the full episode list, carrying an
 * optional show id, optional deep-link show and episode ids, and the create-sochgram flag. A
 * NavController uses actionId and the Bundle from arguments; equals and hashCode cover all four
 * values.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R

class `SochgramsFragmentDirections$ActionSochgramsFragmentToShowAllEpisodeListFragment`(
    val showId: String?,
    val deeplinkShowId: String?,
    val deeplinkEpisodeId: String?,
    val isCreateSochgramFlow: Boolean
) : NavDirections {
    /**
     * Builds the action with no ids and the flag false, for callers that open the list without a
     * show or deep link.
     */
    constructor() : this(null, null, null, false)

    override val actionId: Int = R.id.action_sochgramsFragment_to_showAllEpisodeListFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Null ids are still written, so the key is present in the Bundle with a null value.
            result.putString("show_id", this.showId)
            result.putBoolean("is_create_sochgram_flow", this.isCreateSochgramFlow)
            result.putString("deeplink_show_id", this.deeplinkShowId)
            result.putString("deeplink_episode_id", this.deeplinkEpisodeId)
            return result
        }

    override fun hashCode(): Int {
        // Null strings hash as 0; for example, no ids and a true flag give 0, then 31 * 0 + 1 = 1,
        // then 31, then 961.
        var result = showId?.hashCode() ?: 0
        result = 31 * result + (if (isCreateSochgramFlow) 1 else 0)
        result = 31 * result + (deeplinkShowId?.hashCode() ?: 0)
        result = 31 * result + (deeplinkEpisodeId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionSochgramsFragmentToShowAllEpisodeListFragment(showId=${showId}, isCreateSochgramFlow=${isCreateSochgramFlow}, deeplinkShowId=${deeplinkShowId}, deeplinkEpisodeId=${deeplinkEpisodeId})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is `SochgramsFragmentDirections$ActionSochgramsFragmentToShowAllEpisodeListFragment`) {
            return false
        }
        if (showId != other.showId) {
            return false
        }
        if (isCreateSochgramFlow != other.isCreateSochgramFlow) {
            return false
        }
        if (deeplinkShowId != other.deeplinkShowId) {
            return false
        }
        if (deeplinkEpisodeId != other.deeplinkEpisodeId) {
            return false
        }
        return true
    }
}
