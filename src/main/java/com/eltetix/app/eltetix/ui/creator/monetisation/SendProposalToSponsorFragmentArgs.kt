/*
 * Carries the show id and brand detail needed by the send-proposal screen and rebuilds them from a
 * Bundle. fromBundle reads "show_id" first and then "monetization_brand_detail". Each must be
 * present and non-null, or an IllegalArgumentException names the key at fault. The brand detail is
 * cast only after its class is checked for Parcelable or Serializable, and an
 * UnsupportedOperationException is thrown otherwise.
 */
package com.eltetix.app.eltetix.ui.creator.monetisation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltetix.app.eltetix.data.models.MonetizationBrandDetailResponse
import java.io.Serializable

data class SendProposalToSponsorFragmentArgs(
  val showId: String,
  val monetizationBrandDetail: MonetizationBrandDetailResponse
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SendProposalToSponsorFragmentArgs {
      // Assigned before any read so parcelable values resolve with this app's class loader.
      bundle.classLoader = SendProposalToSponsorFragmentArgs::class.java.classLoader
      val __showId : String?
      if (bundle.containsKey("show_id")) {
        // getString returns null both for a stored null and for a non-String value under this key,
        // and the check below rejects either case.
        __showId = bundle.getString("show_id")
        if (__showId == null) {
          throw IllegalArgumentException("Argument \"show_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"show_id\" is missing and does not have an android:defaultValue")
      }
      val __monetizationBrandDetail : MonetizationBrandDetailResponse?
      if (bundle.containsKey("monetization_brand_detail")) {
        if (Parcelable::class.java.isAssignableFrom(MonetizationBrandDetailResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(MonetizationBrandDetailResponse::class.java)) {
          // A present value of another type makes this cast throw ClassCastException rather than
          // reaching the null check.
          __monetizationBrandDetail =
              bundle.get("monetization_brand_detail") as MonetizationBrandDetailResponse?
        } else {
          throw UnsupportedOperationException(MonetizationBrandDetailResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__monetizationBrandDetail == null) {
          throw IllegalArgumentException("Argument \"monetization_brand_detail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"monetization_brand_detail\" is missing and does not have an android:defaultValue")
      }
      // Both locals are known to be non-null here, because each missing or null case has already
      // thrown.
      return SendProposalToSponsorFragmentArgs(__showId, __monetizationBrandDetail)
    }
  }
}
