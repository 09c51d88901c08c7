/*
 * Navigation action from the profile screen to the edit screen that carries a ProfileResponse. Its
 * arguments Bundle stores the profile under "profile_detail", the key that
 * ListenerEditProfileFragmentArgs.fromBundle reads back.
 */
package com.eltetix.app.eltetix.ui.listener.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.ProfileResponse
import java.io.Serializable

data class ActionListenerProfileFragmentToListenerEditProfileFragment(
    val profileDetail: ProfileResponse
) : NavDirections {
    override val actionId: Int = R.id.action_listenerProfileFragment_to_listenerEditProfileFragment
            override
    val arguments: Bundle
        get() {
            val result = Bundle()
            // The test uses the declared class ProfileResponse rather than the runtime class, so
            // the same branch is taken for every profile.
            if (Parcelable::class.java.isAssignableFrom(ProfileResponse::class.java)) {
                result.putParcelable("profile_detail", this.profileDetail as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileResponse::class.java)) {
                result.putSerializable("profile_detail", this.profileDetail as Serializable)
            } else {
                // Reached only if ProfileResponse implements neither interface, in which case
                // every read of arguments throws.
                throw UnsupportedOperationException(ProfileResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
