/*
 * Offers one factory that wraps a non-null ProfileResponse into directions toward the
 * edit-creator-profile screen.
 */
package com.eltetix.app.eltetix.ui.creator.profile

import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.data.models.ProfileResponse

class CreatorProfileFragmentDirections private constructor() {
  companion object {
    fun actionCreatorProfileFragmentToEditCreatorProfileFragment(
      profileDetail: ProfileResponse
    ): NavDirections = ActionCreatorProfileFragmentToEditCreatorProfileFragment(profileDetail)
  }
}
