/*
 * Wraps a ProfileResponse as a navigation action to the edit creator profile screen, packing it
 * into a Bundle under "profile_detail" each time the arguments are read.
 */
package com.eltetix.app.eltetix.ui.creator.profile

import android.os.Parcelable
import com.eltetix.app.eltetix.data.models.ProfileResponse
import java.io.Serializable

data class ActionCreatorProfileFragmentToEditCreatorProfileFragment(
    val profileDetail: ProfileResponse
) : androidx.navigation.NavDirections {
    override val actionId: kotlin.Int = com.eltetix.app.eltetix.R.id.action_creatorProfileFragment_to_editCreatorProfileFragment

    override val arguments: android.os.Bundle
        get() {
            val result = android.os.Bundle()
            // Parcelable is checked first, so it wins if ProfileResponse implements both
            // interfaces.
            if (Parcelable::class.java.isAssignableFrom(ProfileResponse::class.java)) {
                result.putParcelable("profile_detail", this.profileDetail as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileResponse::class.java)) {
                result.putSerializable("profile_detail", this.profileDetail as Serializable)
            } else {
                // If neither interface is implemented, reading the arguments throws, so navigation
                // fails.
                throw UnsupportedOperationException(ProfileResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
