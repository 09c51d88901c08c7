/*
 * Typed arguments for the profile screen, holding one optional flag. fromBundle falls back to
 * false when the key is absent, which matches the constructor default.
 */
package com.eltetix.app.eltetix.ui.listener.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class ListenerProfileFragmentArgs(
    val showBottomNavOnBackPressed: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListenerProfileFragmentArgs {
            bundle.setClassLoader(ListenerProfileFragmentArgs::class.java.classLoader)
            val __showBottomNavOnBackPressed : Boolean
            // The destination declares a default of false, so a missing key is not an error.
            if (bundle.containsKey("show_bottom_nav_on_back_pressed")) {
                // An empty Bundle never reaches this line; the else branch supplies false instead.
                __showBottomNavOnBackPressed = bundle.getBoolean("show_bottom_nav_on_back_pressed")
            } else {
                __showBottomNavOnBackPressed = false
            }
            return ListenerProfileFragmentArgs(__showBottomNavOnBackPressed)
        }
    }
}
