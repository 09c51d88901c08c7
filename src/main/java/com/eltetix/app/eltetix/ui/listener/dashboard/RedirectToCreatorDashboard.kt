/*
 * Wraps a fragment in a callback that asks its ListenerDashboardActivity to open the creator
 * dashboard. Nothing happens if the fragment has no activity or belongs to a different one.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import androidx.fragment.app.Fragment
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity

class RedirectToCreatorDashboard(
    private val fragment: Fragment
) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? ListenerDashboardActivity)?.redirectToCreatorDashboard()
    }
}

/** The names the switch-to-creator confirmations use (Explore in AppUtilsClickListener, Sochgrams). */
typealias ExploreSetupUiCallback = RedirectToCreatorDashboard
typealias SwitchToCreatorModeListener = RedirectToCreatorDashboard
