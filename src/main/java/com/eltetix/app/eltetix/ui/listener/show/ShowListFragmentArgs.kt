/*
 * Turns the show list screen's navigation Bundle into a typed argument object. show_type is
 * required and must not be null, while category_id, category_name, host_id and playlist_id are
 * optional and become null when their key is absent.
 */
package com.eltetix.app.eltetix.ui.listener.show

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ShowListFragmentArgs(
  public val showType: String,
  public val categoryId: String? = null,
  public val categoryName: String? = null,
  public val hostId: String? = null,
  public val playlistId: String? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShowListFragmentArgs {
      // Points the bundle's class loader at this app's loader before any value is read, so that
      // unparcelling its contents can find app classes.
      bundle.classLoader = ShowListFragmentArgs::class.java.classLoader
      val __showType : String?
      if (bundle.containsKey("show_type")) {
        __showType = bundle.getString("show_type")
        // A show_type key that is present but holds null is rejected, separately from a missing
        // key at the else branch.
        if (__showType == null) {
          throw IllegalArgumentException("Argument \"show_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"show_type\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : String?
      if (bundle.containsKey("category_id")) {
        // A present key with a null value and an absent key both give null, so a bundle holding
        // only show_type "x" yields ShowListFragmentArgs("x", null, null, null, null).
        __categoryId = bundle.getString("category_id")
      } else {
        __categoryId = null
      }
      val __categoryName : String?
      if (bundle.containsKey("category_name")) {
        __categoryName = bundle.getString("category_name")
      } else {
        __categoryName = null
      }
      val __hostId : String?
      if (bundle.containsKey("host_id")) {
        __hostId = bundle.getString("host_id")
      } else {
        __hostId = null
      }
      val __playlistId : String?
      if (bundle.containsKey("playlist_id")) {
        __playlistId = bundle.getString("playlist_id")
      } else {
        __playlistId = null
      }
      return ShowListFragmentArgs(__showType, __categoryId, __categoryName, __hostId, __playlistId)
    }
  }
}
