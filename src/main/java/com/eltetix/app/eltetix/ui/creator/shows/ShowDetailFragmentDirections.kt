/*
 * Builds the navigation directions for the two actions that leave the show detail screen: opening
 * the create-show screen with an optional show, and opening show analytics. Callers use the
 * companion factories, and the navigation component reads each action's id and argument bundle.
 * Each bundle is built fresh every time its getter is read.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ShowListResponse
import java.io.Serializable

class ShowDetailFragmentDirections private constructor() {
  /**
   * Passes a nullable show to the create-show screen under the "show_detail" key.
   */
  data class ActionShowDetailFragmentToCreateNewShowFragment(
      val showDetail: ShowListResponse.Result?) : NavDirections {
    public override val actionId: Int = R.id.action_showDetailFragment_to_createNewShowFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage form is chosen at runtime: Parcelable is checked before Serializable. A null
        // showDetail casts to null, so a null value is stored under the key.
        if (Parcelable::class.java.isAssignableFrom(ShowListResponse.Result::class.java)) {
          result.putParcelable("show_detail", this.showDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShowListResponse.Result::class.java)) {
          result.putSerializable("show_detail", this.showDetail as Serializable?)
        } else {
          // Thrown from the getter only when Result implements neither interface, so the failure
          // shows up when the arguments are read, not when the action is created.
          throw UnsupportedOperationException(ShowListResponse.Result::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Opens analytics for the show; its id, image, name and description fill the destination's
   * arguments.
   */
  private data class ActionShowDetailFragmentToShowAnalyticsFragment(
    val showDetail: ShowListResponse.Result,
    val episodeId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_showDetailFragment_to_showAnalyticsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("show_id", this.showDetail.id)
        // A null episodeId is stored as a null string under "episode_id".
        result.putString("episode_id", this.episodeId)
        result.putString("image_url", this.showDetail.showImage)
        result.putString("name", this.showDetail.name)
        result.putString("description", this.showDetail.description)
        return result
      }
  }

  /**
   * The analytics action is private, so code outside this class can reach it only through these
   * factories.
   */
  companion object {
    fun actionShowDetailFragmentToCreateNewShowFragment(
      showListResponseResult: ShowListResponse.Result?
    ): NavDirections = ActionShowDetailFragmentToCreateNewShowFragment(showListResponseResult)

    fun actionShowDetailFragmentToShowAnalyticsFragment(
      showDetail: ShowListResponse.Result,
      episodeId: String?
    ): NavDirections = ActionShowDetailFragmentToShowAnalyticsFragment(showDetail, episodeId)
  }
}
