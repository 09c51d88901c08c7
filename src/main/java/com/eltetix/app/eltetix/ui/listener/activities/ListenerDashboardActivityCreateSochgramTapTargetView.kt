/*
 * Runs when the create-sochgram tap target completes, saving a flag in the app's private
 * preferences that marks the tour as finished.
 */
package com.eltetix.app.eltetix.ui.listener.activities

import android.content.Context

class ListenerDashboardActivityCreateSochgramTapTargetView(private val activity: ListenerDashboardActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("sochgram_screen_tap_target_view_finished", true)
            .apply()
    }
}
