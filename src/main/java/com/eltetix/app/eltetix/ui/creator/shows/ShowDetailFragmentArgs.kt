/*
 * Rebuilds the show-detail screen's argument from a navigation bundle. fromBundle requires the
 * "show_detail" key to be present, but the value stored under it may be null.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltetix.app.eltetix.data.models.ShowListResponse
import java.io.Serializable

data class ShowDetailFragmentArgs(
    val showDetail: ShowListResponse.Result?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowDetailFragmentArgs {
            // The bundle needs the app's class loader to unmarshal Parcelable values of app
            // classes.
            bundle.setClassLoader(ShowDetailFragmentArgs::class.java.classLoader)
            val __showDetail : ShowListResponse.Result?
            if (bundle.containsKey("show_detail")) {
                if (Parcelable::class.java.isAssignableFrom(ShowListResponse.Result::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShowListResponse.Result::class.java)) {
                    // A key that holds null gives a null showDetail.
                    __showDetail = bundle.get("show_detail") as ShowListResponse.Result?
                } else {
                    throw UnsupportedOperationException(ShowListResponse.Result::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key throws here. This differs from a key that is present with a null
                // value, which is accepted.
                throw IllegalArgumentException("Required argument \"show_detail\" is missing and does not have an android:defaultValue")
            }
            return ShowDetailFragmentArgs(__showDetail)
        }
    }
}
