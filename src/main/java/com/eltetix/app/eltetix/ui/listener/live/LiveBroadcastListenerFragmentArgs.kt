/*
 * Rebuilds the live listener screen's one optional argument from a navigation Bundle and yields
 * null when the "deeplink_live" key is absent.
 */
package com.eltetix.app.eltetix.ui.listener.live

import android.os.Bundle
import androidx.navigation.NavArgs

data class LiveBroadcastListenerFragmentArgs(
    val deeplinkLive: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveBroadcastListenerFragmentArgs {
            bundle.setClassLoader(LiveBroadcastListenerFragmentArgs::class.java.classLoader)
            val __deeplinkLive : String?
            if (bundle.containsKey("deeplink_live")) {
                __deeplinkLive = bundle.getString("deeplink_live")
            } else {
                __deeplinkLive = null
            }
            return LiveBroadcastListenerFragmentArgs(__deeplinkLive)
        }
    }
}
