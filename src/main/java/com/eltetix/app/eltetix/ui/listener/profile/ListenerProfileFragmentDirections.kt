/*
 * Gives the NavDirections from the profile screen to the edit screen, carrying the loaded profile
 * as the only argument.
 */
package com.eltetix.app.eltetix.ui.listener.profile

import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.data.models.ProfileResponse

class ListenerProfileFragmentDirections private constructor() {
  companion object {
    fun actionListenerProfileFragmentToListenerEditProfileFragment(profileDetail: ProfileResponse):
        NavDirections = ActionListenerProfileFragmentToListenerEditProfileFragment(profileDetail)
  }
}
