/*
 * Provides factories for the sochgrams screen's three navigation actions. Two of them carry no
 * arguments and use ActionOnlyNavDirections.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R

class SochgramsFragmentDirections private constructor() {
  companion object {
    /**
     * All four values are required, with none defaulted. They pass unchanged to the action class
     * of that name in this package, and that class's constructor fixes how they are stored.
     */
    fun actionSochgramsFragmentToShowAllEpisodeListFragment(
      showId: String?,
      deeplinkShowId: String?,
      deeplinkEpisodeId: String?,
      isCreateSochgramFlow: Boolean
    ): NavDirections = `SochgramsFragmentDirections$ActionSochgramsFragmentToShowAllEpisodeListFragment`(
        showId, deeplinkShowId, deeplinkEpisodeId, isCreateSochgramFlow)

    fun actionSochgramsFragmentToListenerSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sochgramsFragment_to_listenerSettingsFragment)

    /** The toolbar community button; the graph sends it to communitiesFragment. */
    fun actionSochgramsFragmentToSochgramCommunityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sochgramsFragment_to_sochgramCommunityFragment)
  }
}
