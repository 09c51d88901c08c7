/*
 * Typed arguments for the edit-profile screen. fromBundle rebuilds them from a Bundle and turns a
 * missing key, a null value or an unsupported type into an exception instead of returning an
 * instance.
 */
package com.eltetix.app.eltetix.ui.listener.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltetix.app.eltetix.data.models.ProfileResponse
import java.io.Serializable

data class ListenerEditProfileFragmentArgs(
    val profileDetail: ProfileResponse
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListenerEditProfileFragmentArgs {
            // The Bundle needs this class loader to unmarshal the app's own Parcelable or
            // Serializable classes.
            bundle.setClassLoader(ListenerEditProfileFragmentArgs::class.java.classLoader)
            val __profileDetail : ProfileResponse?
            if (bundle.containsKey("profile_detail")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProfileResponse::class.java)) {
                    // The nullable cast lets a stored null through, and a value of another type
                    // raises ClassCastException.
                    __profileDetail = bundle.get("profile_detail") as ProfileResponse?
                } else {
                    throw UnsupportedOperationException(ProfileResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Example: a Bundle holding "profile_detail" mapped to null has the key, so it
                // passes the check above and fails here.
                if (__profileDetail == null) {
                    throw IllegalArgumentException("Argument \"profile_detail\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so an absent key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"profile_detail\" is missing and does not have an android:defaultValue")
            }
            return ListenerEditProfileFragmentArgs(__profileDetail)
        }
    }
}
