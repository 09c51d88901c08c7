/*
 * Navigation directions out of the channel detail screen. The companion's factory functions wrap
 * an optional channel or show into NavDirections objects, and each object builds its arguments
 * bundle only when navigation reads it.
 */
package com.eltetix.app.eltetix.ui.creator.channel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ChannelListResponse
import com.eltetix.app.eltetix.data.models.ShowListResponse
import java.io.Serializable

/**
 * The private constructor leaves the companion's functions as the only way in.
 */
class ChannelDetailFragmentDirections private constructor() {
  private data class ActionChannelDetailFragmentToCreateNewShowFragment(
    val showDetail: ShowListResponse.Result?
  ) : NavDirections {
    /**
     * A fixed action id from the navigation graph; the destination is whatever that action points
     * to.
     */
    override val actionId: Int = R.id.action_channelDetailFragment_to_createNewShowFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // "show_detail" is a required key of the destination, so a null detail is still written.
        if (Parcelable::class.java.isAssignableFrom(ShowListResponse.Result::class.java)) {
          result.putParcelable("show_detail", this.showDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShowListResponse.Result::class.java)) {
          result.putSerializable("show_detail", this.showDetail as Serializable?)
        } else {
          // Reached only when the model class is neither Parcelable nor Serializable; no bundle is
          // returned then.
          throw UnsupportedOperationException(ShowListResponse.Result::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * A null channel is passed on unchanged.
     */
    fun actionChannelDetailFragmentToCreateChannelFragment(
      channelDetail: ChannelListResponse.Result?
    ): NavDirections = ActionChannelDetailFragmentToCreateChannelFragment(channelDetail)

    /** A null show opens the create screen for a new show. */
    fun actionChannelDetailFragmentToCreateNewShowFragment(
      showDetail: ShowListResponse.Result?
    ): NavDirections = ActionChannelDetailFragmentToCreateNewShowFragment(showDetail)
  }
}
