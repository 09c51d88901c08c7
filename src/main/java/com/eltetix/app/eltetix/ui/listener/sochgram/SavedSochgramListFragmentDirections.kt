/*
 * Builds navigation actions out of the saved list screen, one to the edit screen and one to the
 * episode list. Each action pairs a fixed destination id with a Bundle that is built fresh on
 * every read of arguments. The companion factories create these actions and return them typed as
 * NavDirections.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Categories
import java.io.Serializable

class SavedSochgramListFragmentDirections private constructor() {
  data class ActionSavedSochgramListFragmentToEditSochgramFragment(
    val community: Categories,
    val sochId: String?,
    val sochImage: String?,
    val sochTitle: String?,
    val sochPublish: Boolean,
    val editImage: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_savedSochgramListFragment_to_editSochgramFragment

    /**
     * Keys are fixed strings, so changing one breaks any reader that looks up the old key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("soch_id", this.sochId)
        result.putString("soch_image", this.sochImage)
        result.putString("soch_title", this.sochTitle)
        result.putBoolean("soch_publish", this.sochPublish)
        result.putBoolean("edit_image", this.editImage)
        // Categories is checked for Parcelable first, then Serializable. If it implements neither,
        // reading arguments throws instead of producing a bundle, so the type must keep one of
        // these interfaces.
        if (Parcelable::class.java.isAssignableFrom(Categories::class.java)) {
          result.putParcelable("community", this.community as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Categories::class.java)) {
          result.putSerializable("community", this.community as Serializable)
        } else {
          throw UnsupportedOperationException(Categories::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every argument has a default, so the action can be built with no values. Null strings are
   * still put under their keys.
   */
  data class SavedSochgramListFragmentToShowAllEpisodeListFragment(
    val showId: String? = null,
    val deeplinkShowId : String? = null,
    val deeplinkEpisodeId : String? = null,
      val  isCreateSochgramFlow: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.savedSochgramListFragment_to_showAllEpisodeListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("show_id", this.showId)
        result.putBoolean("is_create_sochgram_flow", this.isCreateSochgramFlow)
        result.putString("deeplink_show_id", this.deeplinkShowId)
        result.putString("deeplink_episode_id", this.deeplinkEpisodeId)
        return result
      }

    // Lists the flow flag second, in the order the arguments are put into the bundle
    override fun toString(): String =
        "SavedSochgramListFragmentToShowAllEpisodeListFragment(showId=$showId, " +
            "isCreateSochgramFlow=$isCreateSochgramFlow, deeplinkShowId=$deeplinkShowId, " +
            "deeplinkEpisodeId=$deeplinkEpisodeId)"

    /**
     * Combines the four fields with multiplier 31, with the flag counting as 1 or 0. For example,
     * a null showId, a true flag and both deeplink ids null give ((0*31+1)*31+0)*31+0 = 961.
     */
    override fun hashCode(): Int {
      var result = showId?.hashCode() ?: 0
      result = result * 31 + if (isCreateSochgramFlow) 1 else 0
      result = result * 31 + (deeplinkShowId?.hashCode() ?: 0)
      result = result * 31 + (deeplinkEpisodeId?.hashCode() ?: 0)
      return result
    }
  }

  companion object {
    public fun actionSavedSochgramListFragmentToEditSochgramFragment(
      community: Categories,
      sochId: String?,
      sochImage: String?,
      sochTitle: String?,
      sochPublish: Boolean,
      editImage: Boolean
    ): NavDirections =
        ActionSavedSochgramListFragmentToEditSochgramFragment(community, sochId, sochImage,
        sochTitle, sochPublish, editImage)

    /**
     * Parameters follow the constructor's order, so they are passed positionally as they are.
     * Callers that skip the deeplink ids must name isCreateSochgramFlow.
     */
    public fun savedSochgramListFragmentToShowAllEpisodeListFragment(

        showId: String? = null,
      deeplinkShowId : String?= null,
        deeplinkEpisodeId : String?= null,
    isCreateSochgramFlow : Boolean = false
    ): NavDirections =
        SavedSochgramListFragmentToShowAllEpisodeListFragment(showId,deeplinkShowId
                ,deeplinkEpisodeId,isCreateSochgramFlow)
  }
}
