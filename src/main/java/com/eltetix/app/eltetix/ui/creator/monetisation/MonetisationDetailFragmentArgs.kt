/*
 * Holds the one required monetisation argument for the detail screen and rebuilds it from a
 * Bundle. fromBundle reads the "monetisation_detail" key. It throws when the key is absent, when
 * its value is null, or when Result is neither Parcelable nor Serializable, so a caller never gets
 * an instance without a value.
 */
package com.eltetix.app.eltetix.ui.creator.monetisation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltetix.app.eltetix.data.models.MonetizationListResponse.Result
import java.io.Serializable

data class MonetisationDetailFragmentArgs(
  val monetisationDetail: Result
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MonetisationDetailFragmentArgs {
      // Set before reading so a Parcelable or Serializable Result is unmarshalled with this app's
      // class loader.
      bundle.classLoader = MonetisationDetailFragmentArgs::class.java.classLoader
      val __monetisationDetail : Result?
      if (bundle.containsKey("monetisation_detail")) {
        // The check runs on the declared class, not the stored value, so it either passes or fails
        // the same way for every bundle.
        if (Parcelable::class.java.isAssignableFrom(Result::class.java) ||
            Serializable::class.java.isAssignableFrom(Result::class.java)) {
          // A value of some other type under this key makes the cast throw ClassCastException
          // before the null check.
          __monetisationDetail = bundle.get("monetisation_detail") as Result?
        } else {
          throw UnsupportedOperationException(Result::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__monetisationDetail == null) {
          throw IllegalArgumentException("Argument \"monetisation_detail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"monetisation_detail\" is missing and does not have an android:defaultValue")
      }
      return MonetisationDetailFragmentArgs(__monetisationDetail)
    }
  }
}
