/*
 * Sets explore_screen_tap_target_view_finished to true in the private EltetixPreference store;
 * requireContext throws if the fragment is detached, and edit applies the change asynchronously.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard

import android.content.Context
import androidx.core.content.edit

class ExploreFragmentSearchTapTargetAction(private val exploreFragment: ExploreFragment) : () -> Unit {

    override fun invoke() {

        //Store that tap target view is finished
        this.exploreFragment.requireContext()
            .getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE).edit {
                putBoolean(
                    "explore_screen_tap_target_view_finished", true
                )
            }
    }
}
