/*
 * Hosts the listener dashboard. onCreate binds the layout and connects the bottom navigation to
 * the nested nav host's controller. For logged-out users it removes the My Soch tab and hides the
 * create FAB. It also starts a service that preloads the video URLs. hideBottomNav and
 * showBottomNav switch the bottom nav, app bar and FAB together, and do nothing until the binding
 * exists.
 */
package com.eltetix.app.eltetix.ui.listener.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.ActivityListenerDashboardBinding
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.listener.playback.MusicService
import com.eltetix.app.eltetix.ui.listener.sochgramFeeds.autoPlay.VideoPreLoadingService
import com.eltetix.app.eltetix.ui.listener.sochgramFeeds.other.Constants
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.extensions.goToActivity
import com.eltetix.app.eltetix.util.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListenerDashboardActivity : Hilt_ListenerDashboardActivity(),
    AppBarConfiguration.OnNavigateUpListener {

    lateinit var mViewBinding: ActivityListenerDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before any view use; hideBottomNav and showBottomNav check
        // isInitialized so that early calls do nothing.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_listener_dashboard)

        //setup the navigation with navigation component
        val nestedNavHost =
            supportFragmentManager.findFragmentById(R.id.nav_listener_dashboard_host_fragment) as NavHostFragment
        val navController = nestedNavHost.navController
        mViewBinding.dashboardBottomNav.setupWithNavController(navController)

        if (!AppUtils.isUserLoggedIn(context = this)) {
            // Removing the tab after setupWithNavController leaves logged-out users no tab that
            // leads to that destination.
            mViewBinding.dashboardBottomNav.menu.removeItem(
                R.id.mySochFragment
            )
            mViewBinding.fabCreateSochgram.hide()
        }

        // A null tint list keeps each menu icon's own colours instead of one tint applied to all
        // of them.
        mViewBinding.dashboardBottomNav.itemIconTintList = null

        // Opens the add-sochgram screen; its back handling shows the bottom nav again.
        mViewBinding.fabCreateSochgram.setOnClickListener {
            navController.navigate(R.id.addSochgramFragment)
            // Bottom nav, app bar and FAB are hidden while the add-sochgram screen is shown.
            hideBottomNav()
        }

        // preloading video
        val intent = Intent(this, VideoPreLoadingService::class.java)
        // Every entry in Constants.videoList needs a clippedMp4; a null one throws here and aborts
        // onCreate before the service starts.
        val videoUrls = Constants.videoList.map { it.clippedMp4!! }
        intent.putStringArrayListExtra("VIDEO_LIST", ArrayList(videoUrls))
        startService(intent)
    }

    /**
     * Stops the music service, redirects to the creator dashboard and finishes this activity.
     */
    fun redirectToCreatorDashboard() {
        // The music service is stopped first, so playback does not go on after the switch to the
        // creator side.
        stopService(Intent(this, MusicService::class.java))
        goToActivity(this, CreatorDashboardActivity::class.java)
        finish()
    }

    /**
     * Points the create-sochgram tour at the FAB; SochgramsFragment chains it after its own hint.
     */
    fun createSochgramTapTargetView() {
        // The last argument records in preferences that this tour has finished.
        AppUtils.tapTargetView(
            this, mViewBinding.fabCreateSochgram, getString(R.string.toolbar_title_sochgram),
            getString(R.string.label_apni_soch_duniya_ko_sunao), resources.getDimensionPixelSize(R.dimen._8sdp),
            ListenerDashboardActivityCreateSochgramTapTargetView(this)
        )
    }

    fun hideBottomNav() {
        if (::mViewBinding.isInitialized) {
            // Acts only while the nav is visible, so repeated calls change nothing.
            if (mViewBinding.dashboardBottomNav.visibility == View.VISIBLE) {
                mViewBinding.dashboardBottomNav.visibility = View.GONE
                mViewBinding.bottomAppBar.visibility = View.GONE
                mViewBinding.fabCreateSochgram.hide()
            }
        }
    }

    fun showBottomNav() {
        if (::mViewBinding.isInitialized) {
            // The FAB's visibility is chosen from the login state at this moment, not the state
            // when onCreate ran.
            if (mViewBinding.dashboardBottomNav.visibility != View.VISIBLE) {
                mViewBinding.dashboardBottomNav.show()
                mViewBinding.bottomAppBar.show()
                if (AppUtils.isUserLoggedIn(context = this)) {
                    mViewBinding.fabCreateSochgram.show()
                } else {
                    mViewBinding.fabCreateSochgram.hide()
                }
            }
        }
    }
}
