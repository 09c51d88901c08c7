package com.eltetix.app.eltetix.ui.listener.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class ListenerProfileFragmentArgs(
    val showBottomNavOnBackPressed: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListenerProfileFragmentArgs {
            bundle.setClassLoader(ListenerProfileFragmentArgs::class.java.classLoader)
            val __showBottomNavOnBackPressed : Boolean
            // getBoolean returns false for a missing key, so containsKey is checked first to make
            // absence an error instead of a silent false.
            if (bundle.containsKey("show_bottom_nav_on_back_pressed")) {
                __showBottomNavOnBackPressed = bundle.getBoolean("show_bottom_nav_on_back_pressed")
            } else {
                throw IllegalArgumentException("Required argument \"show_bottom_nav_on_back_pressed\" is missing and does not have an android:defaultValue")
            }
            return ListenerProfileFragmentArgs(__showBottomNavOnBackPressed)
        }
    }
}
