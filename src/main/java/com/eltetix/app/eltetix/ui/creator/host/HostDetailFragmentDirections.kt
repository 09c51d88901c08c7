/*
 * Navigates from host detail to the create-host screen, carrying the host, or null, under
 * "host_detail". CreateHostFragmentArgs.fromBundle reads the value back under that same key. A
 * fresh Bundle is built on every read of arguments.
 */
package com.eltetix.app.eltetix.ui.creator.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.HostListResponse
import java.io.Serializable

class HostDetailFragmentDirections private constructor() {
  /**
   * A data class, so equal hosts give equal directions.
   */
  private data class ActionHostDetailFragmentToCreateHostFragment(
    val hostDetail: HostListResponse.Result?
  ) : NavDirections {
    override val actionId: Int = R.id.action_hostDetailFragment_to_createHostFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is written even when hostDetail is null. The receiving fromBundle then finds the
        // key present, casts the stored null and still gets null.
        if (Parcelable::class.java.isAssignableFrom(HostListResponse.Result::class.java)) {
          result.putParcelable("host_detail", this.hostDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HostListResponse.Result::class.java)) {
          result.putSerializable("host_detail", this.hostDetail as Serializable?)
        } else {
          // Creating the directions never throws; only reading arguments does, when the model
          // implements neither interface.
          throw UnsupportedOperationException(HostListResponse.Result::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /** A null host opens the create screen for a new host; otherwise that host is edited. */
    fun actionHostDetailFragmentToCreateHostFragment(
      hostListResponseResult: HostListResponse.Result?
    ): NavDirections = ActionHostDetailFragmentToCreateHostFragment(hostListResponseResult)
  }
}
