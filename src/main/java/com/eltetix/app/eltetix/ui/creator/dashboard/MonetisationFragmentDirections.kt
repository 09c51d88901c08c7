/*
 * Builds navigation actions away from the monetisation screen. Each companion factory wraps its
 * argument in a private NavDirections class, whose actionId names the navigation action and whose
 * arguments getter packs the argument into a new Bundle on every read. The getter uses
 * putParcelable when the argument's class implements Parcelable, otherwise putSerializable, and
 * throws UnsupportedOperationException if it is neither.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.MonetizationListResponse
import com.eltetix.app.eltetix.ui.common.dropdown.DialogMenuModel
import java.io.Serializable

public class MonetisationFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal menu models compare equal.
   */
  private data class ActionMonetisationFragmentToDialogDropdownMenuFragment(
    public val DialogMenuModel: DialogMenuModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_monetisationFragment_to_dialogDropdownMenuFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the instance, and Parcelable is tried first,
        // so a type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
          // The receiving screen must read the same "DialogMenuModel" key.
          result.putParcelable("DialogMenuModel", this.DialogMenuModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogMenuModel::class.java)) {
          result.putSerializable("DialogMenuModel", this.DialogMenuModel as Serializable)
        } else {
          // This failure surfaces only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(DialogMenuModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionMonetisationFragmentToMonetisationDetailFragment(
    public val monetisationDetail: MonetizationListResponse.Result
  ) : NavDirections {
    public override val actionId: Int = R.id.action_monetisationFragment_to_monetisationDetailFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MonetizationListResponse.Result::class.java)) {
          // The key "monetisation_detail" differs from the property name, so the receiver must use
          // this exact string.
          result.putParcelable("monetisation_detail", this.monetisationDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MonetizationListResponse.Result::class.java)) {
          result.putSerializable("monetisation_detail", this.monetisationDetail as Serializable)
        } else {
          throw UnsupportedOperationException(MonetizationListResponse.Result::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Returning the NavDirections interface keeps the concrete action classes private to this
     * file.
     */
    public fun actionMonetisationFragmentToDialogDropdownMenuFragment(DialogMenuModel: DialogMenuModel):
        NavDirections = ActionMonetisationFragmentToDialogDropdownMenuFragment(DialogMenuModel)

    public fun actionMonetisationFragmentToMonetisationDetailFragment(monetisationDetail: MonetizationListResponse.Result):
        NavDirections = ActionMonetisationFragmentToMonetisationDetailFragment(monetisationDetail)
  }
}
