package com.eltetix.app.eltetix.ui.listener.dashboard

import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity

class RedirectToCreatorDashboard(
    private val fragment: ExploreFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? ListenerDashboardActivity)?.redirectToCreatorDashboard()
    }
}
