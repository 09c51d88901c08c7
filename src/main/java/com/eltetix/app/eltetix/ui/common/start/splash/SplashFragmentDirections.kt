/*
 * Navigation actions out of the splash screen: one leads to the onboarding host and one goes
 * straight to the finished-onboarding screen. Neither carries arguments, and the private
 * constructor leaves only the companion factories.
 */
package com.eltetix.app.eltetix.ui.common.start.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToOnBoardingHostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardingHostFragment)

    fun actionSplashFragmentToOnBoardingFinishFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardingFinishFragment)
  }
}
