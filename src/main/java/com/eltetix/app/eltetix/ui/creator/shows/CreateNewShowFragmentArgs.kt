/*
 * Turns a navigation argument Bundle into a typed holder for one optional Result. fromBundle reads
 * the "show_detail" key and fails at once when that key is absent.
 */
package com.eltetix.app.eltetix.ui.creator.shows

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltetix.app.eltetix.data.models.ShowListResponse.Result
import java.io.Serializable

data class CreateNewShowFragmentArgs(
    val showDetail: Result?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateNewShowFragmentArgs {
            // Set before any read so the Parcelable or Serializable Result in the bundle is
            // rebuilt with this app's classes.
            bundle.setClassLoader(CreateNewShowFragmentArgs::class.java.classLoader)
            val _arg_showDetail : Result?
            if (bundle.containsKey("show_detail")) {
                if (Parcelable::class.java.isAssignableFrom(Result::class.java) ||
                    Serializable::class.java.isAssignableFrom(Result::class.java)) {
                    _arg_showDetail = bundle.get("show_detail") as Result?
                } else throw UnsupportedOperationException(Result::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            } else throw IllegalArgumentException("Required argument \"show_detail\" is missing and does not have an android:defaultValue")
            return CreateNewShowFragmentArgs(_arg_showDetail)
        }
    }
}
