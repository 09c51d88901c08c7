/*
 * Turns the host detail screen's navigation Bundle back into a data class holding the optional
 * host.
 */
package com.eltetix.app.eltetix.ui.creator.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltetix.app.eltetix.data.models.HostListResponse
import java.io.Serializable

data class HostDetailFragmentArgs(
  val hostDetail: HostListResponse.Result? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HostDetailFragmentArgs {
      // Uses this class's loader for the bundle, so the stored model class can be found when the
      // bundle is unparcelled.
      bundle.classLoader = HostDetailFragmentArgs::class.java.classLoader
      // "host_detail" defaults to null, so a missing key is not an error.
      val __hostDetail: HostListResponse.Result?
      if (bundle.containsKey("host_detail")) {
        // Checked only when host_detail is present; a missing key skips it and yields null.
        if (Parcelable::class.java.isAssignableFrom(HostListResponse.Result::class.java) ||
            Serializable::class.java.isAssignableFrom(HostListResponse.Result::class.java)) {
          // An explicit null under the key also gives null. A value of an unrelated type fails
          // this cast with ClassCastException.
          __hostDetail = bundle.get("host_detail") as HostListResponse.Result?
        } else {
          throw UnsupportedOperationException(HostListResponse.Result::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __hostDetail = null
      }
      return HostDetailFragmentArgs(__hostDetail)
    }
  }
}
