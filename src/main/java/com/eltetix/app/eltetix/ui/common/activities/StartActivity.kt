package com.eltetix.app.eltetix.ui.common.activities

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.eltetix.app.eltetix.R

class StartActivity : Hilt_StartActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_start)

        // setup the activity with navHost and navGraph
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_start_fragment) as NavHostFragment?
        val inflater = navHostFragment?.navController?.navInflater
        val navGraph = inflater?.inflate(R.navigation.nav_start_graph)
        val navController: NavController? = navHostFragment?.navController

        // A missing "key_logout" extra reads as false, so a plain launch starts at the splash
        // screen.
        val extraLogout = intent.getBooleanExtra("key_logout", false)
        if (extraLogout) { // logged out, so initial destination is the sign-in fragment
            // The start destination must be set before setGraph, which navigates to it at once; a
            // later change would not move the user.
            navGraph?.setStartDestination(R.id.signInFragment)
            // If the nav host or graph is missing, no graph is set and nothing is shown.
            if (navGraph != null && navController != null) {
                navController.setGraph(navGraph, null)
            }
        } else {
            // initial destination is splash fragment, start the activity from the beginning
            navGraph?.setStartDestination(R.id.splashFragment)
            if (navGraph != null && navController != null) {
                navController.setGraph(navGraph, null)
            }
        }
    }
}
