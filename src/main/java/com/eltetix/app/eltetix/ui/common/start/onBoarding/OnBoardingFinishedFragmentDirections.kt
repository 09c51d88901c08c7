/*
 * Navigation actions out of the finished-onboarding screen, each an argument-free
 * ActionOnlyNavDirections around a graph action id. The action names and the targets described in
 * the comments differ, so the destination is whatever the graph gives each action id.
 */
package com.eltetix.app.eltetix.ui.common.start.onBoarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R

class OnBoardingFinishedFragmentDirections private constructor() {
  companion object {
    /** Leads to SignUpFragment, which handles sign-up with email. */
    fun actionOnBoardingFinishedFragmentToSignUpEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFinishedFragment_to_signUpEmailFragment)

    /** "Skip now": the graph sends this action to the listener dashboard activity. */
    fun actionOnBoardingFinishedFragmentToCategoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFinishedFragment_to_categoriesFragment)
  }
}
