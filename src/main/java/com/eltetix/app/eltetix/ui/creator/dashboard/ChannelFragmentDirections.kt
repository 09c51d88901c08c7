/*
 * Holds the single navigation factory out of the channel list, which wraps an optional channel for
 * the create-channel screen.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.data.models.ChannelListResponse

/**
 * Never instantiated: the private constructor leaves the companion function as the only entry.
 */
class ChannelFragmentDirections private constructor() {
  companion object {
    /** A null channel opens the create screen for a new channel. */
    fun actionToCreateChannelFragment(channelDetail: ChannelListResponse.Result?): NavDirections =
        ActionChannelFragmentToCreateChannelFragment(channelDetail)
  }
}
