/*
 * Navigation actions out of the sign-in screen. Each factory wraps an action id from the
 * navigation graph in an ActionOnlyNavDirections, which carries no arguments. The private
 * constructor leaves only the companion factories for callers.
 */
package com.eltetix.app.eltetix.ui.common.start.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.eltetix.app.eltetix.R

class SignInFragmentDirections private constructor() {
  companion object {
    fun actionSignInFragmentToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_signUpFragment)

    fun actionSignInFragmentToForgetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_forgetPasswordFragment)
  }
}
