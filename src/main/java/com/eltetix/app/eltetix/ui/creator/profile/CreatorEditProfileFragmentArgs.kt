/*
 * Restores the edit-profile screen's single argument from a navigation Bundle, failing fast when
 * it is absent or null. fromBundle is the only entry point, and it either returns args holding a
 * non-null profile or throws.
 */
package com.eltetix.app.eltetix.ui.creator.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltetix.app.eltetix.data.models.ProfileResponse
import java.io.Serializable

public data class CreatorEditProfileFragmentArgs(
  public val profileDetail: ProfileResponse,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreatorEditProfileFragmentArgs {
      // The class loader is set before any read so the bundle can rebuild the app's own
      // ProfileResponse class.
      bundle.setClassLoader(CreatorEditProfileFragmentArgs::class.java.classLoader)
      val __profileDetail : ProfileResponse?
      if (bundle.containsKey("profile_detail")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileResponse::class.java)) {
          __profileDetail = bundle.get("profile_detail") as ProfileResponse?
        } else {
          throw UnsupportedOperationException(ProfileResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just as a missing key is.
        if (__profileDetail == null) {
          throw IllegalArgumentException("Argument \"profile_detail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profile_detail\" is missing and does not have an android:defaultValue")
      }
      return CreatorEditProfileFragmentArgs(__profileDetail)
    }
  }
}
