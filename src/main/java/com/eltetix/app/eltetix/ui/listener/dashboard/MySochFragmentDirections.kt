/*
 * Builds the navigation directions from the "my soch" dashboard screen to the shows list. The
 * companion factory wraps its arguments in a private data class, and that class's arguments Bundle
 * carries each value under the string key the destination reads.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R

class MySochFragmentDirections private constructor() {
  private data class ActionMySochFragmentToShowsListFragment(
    val showType: String,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val hostId: String? = null,
    val playlistId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_mySochFragment_to_showsListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Every key is put even when its value is null, so the destination always finds all five
        // keys, with absent optional values read back as null.
        result.putString("show_type", this.showType)
        result.putString("category_id", this.categoryId)
        result.putString("category_name", this.categoryName)
        result.putString("host_id", this.hostId)
        result.putString("playlist_id", this.playlistId)
        return result
      }
  }

  companion object {
    /**
     * The pageType argument is stored as showType and sent under the "show_type" key.
     */
    fun actionMySochFragmentToShowsListFragment(
      pageType: String,
      categoryId: String? = null,
      categoryName: String? = null,
      hostId: String? = null,
      playlistId: String? = null
    ): NavDirections =
        ActionMySochFragmentToShowsListFragment(pageType, categoryId, categoryName, hostId, playlistId)
  }
}
