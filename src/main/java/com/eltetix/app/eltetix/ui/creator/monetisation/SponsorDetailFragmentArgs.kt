/*
 * Holds the two string arguments of the sponsor detail screen and reads them from a navigation
 * bundle under the keys brand_id and show_id. fromBundle throws IllegalArgumentException when
 * either key is missing or maps to null. Any instance it returns therefore holds two non-null
 * strings.
 */
package com.eltetix.app.eltetix.ui.creator.monetisation

import android.os.Bundle
import androidx.navigation.NavArgs

data class SponsorDetailFragmentArgs(val brandId: String, val showId: String) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): SponsorDetailFragmentArgs {
			bundle.setClassLoader(SponsorDetailFragmentArgs::class.java.classLoader)
			val __brandId : String?
			if (bundle.containsKey("brand_id")) {
				__brandId = bundle.getString("brand_id")
				if (__brandId == null) {
					throw IllegalArgumentException("Argument \"brand_id\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"brand_id\" is missing and does not have an android:defaultValue")
			}
			val __showId : String?
			if (bundle.containsKey("show_id")) {
				__showId = bundle.getString("show_id")
				if (__showId == null) {
					throw IllegalArgumentException("Argument \"show_id\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"show_id\" is missing and does not have an android:defaultValue")
			}
			return SponsorDetailFragmentArgs(__brandId, __showId)
		}
	}
}
