/*
 * Handles clicks for AddSochgramFragment chosen by an integer id: id 0 goes back and restores the
 * bottom navigation, and any other id does nothing.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.view.View
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.ui.base.BaseFragment
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity

class AddSochgramFragmentClickListener(
    private val host: BaseFragment<*, *>,
    private val listenerId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(listenerId) {
            0 -> {
                // back
                val fragment = (host as AddSochgramFragment)
                fragment.findNavController().popBackStack()
                (fragment.activity as? ListenerDashboardActivity)?.showBottomNav()
            }

        }
    }
}
