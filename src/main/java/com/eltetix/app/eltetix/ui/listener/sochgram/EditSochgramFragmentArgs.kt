/*
 * Rebuilds EditSochgramFragmentArgs from a navigation Bundle. community is the only required key.
 * The three string fields become Kotlin null when absent and stay null if stored as null;
 * sochPublish defaults to false and editImage to true. For example, a bundle holding just
 * community yields a null id, image and title, with publish false and editImage true.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.eltetix.app.eltetix.data.models.Categories

import java.io.Serializable

data class EditSochgramFragmentArgs(
    val community: Categories,
    val sochId: String? = null,
    val sochImage: String? = null,
    val sochTitle: String? = null,
    val sochPublish: Boolean = false,
    val editImage: Boolean = true
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSochgramFragmentArgs {
            bundle.setClassLoader(EditSochgramFragmentArgs::class.java.classLoader)
            return EditSochgramFragmentArgs(
                sochId = if (bundle.containsKey("soch_id")) {
                    // Unlike the create screen's arguments, a missing or null string here stays a
                    // real null rather than the text "null".
                    bundle.getString("soch_id")
                } else {
                    null
                },
                sochImage = if (bundle.containsKey("soch_image")) {
                    bundle.getString("soch_image")
                } else {
                    null
                },
                sochTitle = if (bundle.containsKey("soch_title")) {
                    bundle.getString("soch_title")
                } else {
                    null
                },
                sochPublish = if (bundle.containsKey("soch_publish")) {
                    // Bundle.getBoolean returns false when the stored value is not a Boolean, so a
                    // mistyped entry reads the same as false.
                    bundle.getBoolean("soch_publish")
                } else {
                    false
                },
                editImage = if (bundle.containsKey("edit_image")) {
                    bundle.getBoolean("edit_image")
                } else {
                    true
                },
                community = if (bundle.containsKey("community")) {
                    // The community argument can only be read from the bundle as a Parcelable or Serializable value
                    if (Parcelable::class.java.isAssignableFrom(Categories::class.java) ||
                        Serializable::class.java.isAssignableFrom(Categories::class.java)) {
                        // The raw value is cast to a nullable Categories, so a stored null passes
                        // the cast and reaches the elvis below.
                        bundle.get("community") as Categories?
                    } else {
                        throw UnsupportedOperationException(
                            "${Categories::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    // This branch throws before the trailing elvis, which only handles a present
                    // key whose value is null.
                    throw IllegalArgumentException("Required argument \"community\" is missing and does not have an android:defaultValue")
                } ?: throw IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value."))
        }
    }
}
