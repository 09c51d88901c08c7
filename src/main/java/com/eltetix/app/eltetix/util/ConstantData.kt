/*
 * Nested string constants used as shared-preference keys, grouped so that callers write
 * ConstantData.SharedPrefKeys.
 */
package com.eltetix.app.eltetix.util

object ConstantData {
    /**
     * Keys in the "EltetixPreference" shared preferences.
     */
    object SharedPrefKeys {
        /**
         * True when the user asked from the listener app to become a creator.
         */
        const val IS_FROM_LISTENER_APP = "is_from_listener_app"
    }
}
