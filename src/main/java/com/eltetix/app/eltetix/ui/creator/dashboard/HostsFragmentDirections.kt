/*
 * Builds the navigation action from the hosts screen to the create-host screen. It carries an
 * optional host Result in a Bundle under the key "host_detail", and the companion factory returns
 * it typed as NavDirections.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.data.models.HostListResponse.Result
import java.io.Serializable

class HostsFragmentDirections private constructor() {
  data class ActionHostsFragmentToCreateHostFragment(
    public val hostDetail: Result? = null
  ) : NavDirections {
    public override val actionId: Int =
        com.eltetix.app.eltetix.R.id.action_hostsFragment_to_createHostFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check picks Parcelable first and Serializable second, based on Result's class. A
        // null hostDetail is stored as null under the key. If Result implements neither interface,
        // reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Result::class.java)) {
          result.putParcelable("host_detail", this.hostDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Result::class.java)) {
          result.putSerializable("host_detail", this.hostDetail as Serializable?)
        } else {
          throw UnsupportedOperationException(Result::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Leaving out the argument sends a null host_detail.
     */
    public fun actionHostsFragmentToCreateHostFragment(hostDetail: Result? = null):
        NavDirections = ActionHostsFragmentToCreateHostFragment(hostDetail)
  }
}
