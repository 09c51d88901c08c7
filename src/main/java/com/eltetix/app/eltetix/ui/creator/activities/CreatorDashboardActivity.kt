/*
 * Runs the creator-side dashboard: it inflates a drawer layout with a toolbar and a navigation
 * host, connects the toolbar and side menu to the NavController, and fills the drawer header and
 * toolbar avatar from stored user data. Fragments inside call its public methods to retitle,
 * recolor, hide or show the toolbar, or to switch to the listener dashboard. Reaching the logout
 * destination signs the user out. onCreate must assign the binding and header views before the
 * header and toolbar methods run; only hideToolbar and showToolbar tolerate earlier calls.
 */
package com.eltetix.app.eltetix.ui.creator.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.firebase.auth.FirebaseAuth
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.databinding.ActivityCreatorDashboardBinding
import com.eltetix.app.eltetix.ui.creator.fragments.LogoutPopupDialogFragment
import com.eltetix.app.eltetix.ui.creator.host.HostDetailFragmentLambda0
import com.eltetix.app.eltetix.ui.creator.host.HostDetailFragmentLambda1
import com.eltetix.app.eltetix.ui.creator.host.HostDetailFragmentLambda2
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.Constants
import com.eltetix.app.eltetix.util.extensions.goToActivity
import com.eltetix.app.eltetix.util.extensions.setGlideCircularImage
import com.eltetix.app.eltetix.util.extensions.show

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatorDashboardActivity :
    Hilt_CreatorDashboardActivity() {

    /**
     * Assigned only after setContentView returns, so code running during inflation cannot use it
     * yet.
     */
    lateinit var mViewBinding: ActivityCreatorDashboardBinding
    /** False while setContentView still inflates the start screen (HomeFragment). */
    val isBound get() = ::mViewBinding.isInitialized
    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var navController: NavController
    private lateinit var navHeaderProfilePic: ImageView
    private lateinit var navHeaderUserNameInitials: TextView
    private lateinit var navHeaderFullName: TextView
    private lateinit var navHeaderAppVersion: TextView

    /**
     * Obtained when the activity is constructed and used only to sign out when the logout
     * destination is reached.
     */
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()

    @SuppressLint("SetTextI18n")
    fun bindSideNavHeaderData() {
        // A missing full_name key yields an empty string, so the header shows a blank name rather
        // than failing.
        val pref = getSharedPreferences(
            "EltetixPreference",
            Context.MODE_PRIVATE
        )
        //Show Full Name of User
        navHeaderFullName.text = pref.getString("full_name", "").toString()
        //Show Version Name
        navHeaderAppVersion.text = getString(R.string.label_app_version, "3.4.2")

        // With no stored user, the avatar views keep whatever visibility the layout gives them.
        val userData = AppUtils.getUserPreference(this@CreatorDashboardActivity)
        if (userData != null) {
            // A non-empty image URL shows the circular picture in both the drawer header and the
            // toolbar and hides both initials views; otherwise the reverse happens and both
            // initials views get the same text.
            if (userData.payload.profileImage != null && userData.payload.profileImage.isNotEmpty()) {
                navHeaderProfilePic.show()
                navHeaderProfilePic.setGlideCircularImage(userData.payload.profileImage)
                navHeaderUserNameInitials.visibility = View.GONE
                mViewBinding.appBarMain.ivUserPic.show()
                mViewBinding.appBarMain.tvUserNameInitials.visibility = View.GONE
                mViewBinding.appBarMain.ivUserPic.setGlideCircularImage(userData.payload.profileImage)
            } else {
                navHeaderProfilePic.visibility = View.GONE
                navHeaderUserNameInitials.show()
                mViewBinding.appBarMain.tvUserNameInitials.show()
                mViewBinding.appBarMain.ivUserPic.visibility = View.GONE
                if (AppUtils.getUserPreference(this) != null) {
                    navHeaderUserNameInitials.text = AppUtils.getNameInitials(
                        userData.payload.firstName,
                        userData.payload.lastName
                    )
                    mViewBinding.appBarMain.tvUserNameInitials.text = AppUtils.getNameInitials(
                        userData.payload.firstName,
                        userData.payload.lastName
                    )
                }
            }
        }
    }

    fun hideToolbar() {
        // Returns without doing anything while the binding is unassigned, so a start fragment may
        // call this during inflation.
        if (::mViewBinding.isInitialized) {
            mViewBinding.appBarMain.toolbar.visibility = View.GONE
            // Locking the drawer closed stops it from being swiped open while the toolbar that
            // opens it is hidden.
            mViewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content must be set before findNavController can locate the host fragment by id.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_creator_dashboard)

        setSupportActionBar(mViewBinding.appBarMain.toolbar)

        navController = findNavController(R.id.nav_host_fragment_content_creator_dashboard)

        //Side navigation header views
        navHeaderProfilePic =
            mViewBinding.navigationView.getHeaderView(0).findViewById(R.id.iv_profile_pic)
        navHeaderUserNameInitials =
            mViewBinding.navigationView.getHeaderView(0).findViewById(R.id.tv_user_name_initials)
        navHeaderFullName =
            mViewBinding.navigationView.getHeaderView(0).findViewById(R.id.tv_full_name)
        navHeaderAppVersion =
            mViewBinding.navigationView.getHeaderView(0).findViewById(R.id.tv_app_version)
        // The lambda reads appBarConfiguration only when tapped, by which time the assignment
        // below has run.
        mViewBinding.appBarMain.toolbar.setNavigationOnClickListener {
            navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
        }
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration(
            setOf(R.id.homeFragment), mViewBinding.drawerLayout
        ) { false }

        //Toolbar With Navigation Controller
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Drawer menu taps navigate to destinations with matching ids, which is how the logout
        // menu item reaches the listener below.
        mViewBinding.navigationView.setupWithNavController(navController)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Firebase sign-out happens first, then AppUtils.logout handles the app's own
                // logout steps.
                R.id.logoutFragment -> {
                    auth.signOut()
                    AppUtils.logout(this@CreatorDashboardActivity)
                }
            }
        }
        // Must follow the header view lookups above, because it writes into those views and into
        // the binding.
        bindSideNavHeaderData()
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_hamburger_filled_white)
        navHeaderProfilePic.setOnClickListener(HostDetailFragmentLambda1(1, this))
        navHeaderUserNameInitials.setOnClickListener(HostDetailFragmentLambda2(1, this))
        // Asks for confirmation first (HostDetailFragmentLambda0), then switchToListenerMode.
        mViewBinding.appBarMain.ivSwitchToListener.setOnClickListener(HostDetailFragmentLambda0(1, this))
        mViewBinding.appBarMain.ivUserPic.setOnClickListener {
            showLogoutPopup()
        }
        mViewBinding.appBarMain.tvUserNameInitials.setOnClickListener {
            showLogoutPopup()
        }
    }

    fun switchToListenerMode() {
        // finish removes the creator dashboard, so Back from the listener dashboard does not
        // return here.
        goToActivity(this, ListenerDashboardActivity::class.java)
        finish()
    }

    private fun showLogoutPopup() {
        // The tag lookup blocks a second popup when the avatar is tapped again while one is
        // already showing.
        if (supportFragmentManager.findFragmentByTag(Constants.LOGOUT_POPUP_TAG) == null) {
            LogoutPopupDialogFragment().show(supportFragmentManager, Constants.LOGOUT_POPUP_TAG)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Looks up the same controller as the field by host id; the configuration makes
        // homeFragment the top-level destination with the drawer.
        val navController = findNavController(R.id.nav_host_fragment_content_creator_dashboard)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * Defaults are evaluated per call; setToolbar(title = "Profile") gives white text on
     * colorPrimary with the hamburger icon.
     */
    fun setToolbar(
        textColor: Int = resources.getColor(R.color.white),
        bgColor: Int = resources.getColor(R.color.colorPrimary),
        homeIcon: Int = R.drawable.ic_hamburger_filled_white,
        title: String
    ) {
        mViewBinding.appBarMain.tvToolbarTitle.text = title
        mViewBinding.appBarMain.tvToolbarTitle.setTextColor(textColor)
        mViewBinding.appBarMain.toolbar.setBackgroundColor(bgColor)
        supportActionBar?.setHomeAsUpIndicator(homeIcon)
    }

    /**
     * Lets callers change only the title and home icon; the background stays at colorPrimary.
     */
    fun setToolbar(title: String, homeIcon: Int) = setToolbar(title = title, homeIcon = homeIcon, textColor = resources.getColor(R.color.white))

    fun showToolbar() {
        // Like hideToolbar, this does nothing before the binding exists, and it unlocks the drawer
        // again.
        if (::mViewBinding.isInitialized) {
            mViewBinding.appBarMain.toolbar.show()
            mViewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }
}
