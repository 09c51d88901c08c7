/*
 * Provides one factory per navigation action leaving the creator dashboard home screen. Each
 * factory returns directions that hold only an action id and carry no arguments, so the caller can
 * hand the result straight to a NavController.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R

/**
 * The constructor is private, so callers use only the companion factories.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToChannelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_channelFragment)

    fun actionHomeFragmentToShowsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_showsFragment)

    fun actionHomeFragmentToEpisodesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_episodesFragment)

    fun actionHomeFragmentToRecordingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_recordingFragment)
  }
}
