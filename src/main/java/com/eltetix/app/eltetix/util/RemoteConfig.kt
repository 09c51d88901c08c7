/*
 * Hands the app the shared Firebase Remote Config singleton, so every caller reads the same
 * fetched values.
 */
package com.eltetix.app.eltetix.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfig {
    /**
     * The app-wide Firebase Remote Config instance. A key with no fetched value reads as its
     * static default (0, false or "").
     */
    fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
