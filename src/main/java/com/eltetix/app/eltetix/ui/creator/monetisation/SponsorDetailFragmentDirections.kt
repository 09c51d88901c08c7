/*
 * Builds the navigation action from the sponsor detail screen to the send-proposal screen,
 * carrying a show id and a brand detail object. Callers get it from the companion factory, and the
 * navigation controller then reads actionId and arguments.
 */
package com.eltetix.app.eltetix.ui.creator.monetisation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.MonetizationBrandDetailResponse
import java.io.Serializable

class SponsorDetailFragmentDirections private constructor() {
  public data class ActionSponsorDetailFragmentToSendProposalToSponsorFragment(
    public val showId: String,
    public val monetizationBrandDetail: MonetizationBrandDetailResponse,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_sponsorDetailFragment_to_sendProposalToSponsorFragment

    /**
     * Creates a fresh Bundle on every read, so edits to a returned bundle never carry into the
     * next one.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("show_id", this.showId)
        // Parcelable is tested before Serializable, so a type implementing both is stored as a
        // Parcelable; the test uses the declared class, not the runtime object.
        if (Parcelable::class.java.isAssignableFrom(MonetizationBrandDetailResponse::class.java)) {
          result.putParcelable("monetization_brand_detail", this.monetizationBrandDetail as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MonetizationBrandDetailResponse::class.java)
            ) {
          result.putSerializable("monetization_brand_detail", this.monetizationBrandDetail as
              Serializable)
        } else {
          // This failure surfaces only when arguments is read, not when the action is constructed.
          throw UnsupportedOperationException(MonetizationBrandDetailResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionSponsorDetailFragmentToSendProposalToSponsorFragment(
      showId: String,
      monetizationBrandDetail: MonetizationBrandDetailResponse
    ): NavDirections =
        ActionSponsorDetailFragmentToSendProposalToSponsorFragment(showId, monetizationBrandDetail)
  }
}
