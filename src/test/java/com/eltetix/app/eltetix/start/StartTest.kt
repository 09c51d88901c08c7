package com.eltetix.app.eltetix.start

import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.start.auth.SignInFragment
import com.eltetix.app.eltetix.ui.common.start.auth.SignUpFragment
import com.eltetix.app.eltetix.ui.common.start.onBoarding.OnBoardingFinishedFragment
import com.eltetix.app.eltetix.ui.common.start.onBoarding.OnBoardingHostFragment
import com.eltetix.app.eltetix.ui.common.start.splash.SplashFragment
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 7: the program's start, StartActivity -> splash -> onboarding -> sign in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun freshStartShowsTheSlidesThenSignIn() {
        val start = startApp()
        assertTrue(start.screen() is SplashFragment)
        start.waitScreen(OnBoardingHostFragment::class.java)
        for (title in listOf("Listen to shows", "Share sochgrams", "Create your own show")) {
            start.waitText(title)
            start.tap(R.id.fab_continue)
        }
        start.waitScreen(OnBoardingFinishedFragment::class.java)
        assertTrue(prefs.getBoolean("on_boarding_finished", false))
        start.tap("Sign in")
        start.waitScreen(SignInFragment::class.java)
    }

    @Test
    fun startAfterALogoutShowsSignInAtOnce() {
        val start = startApp(logout = true)
        assertTrue(start.screen() is SignInFragment)
        assertTrue(start.texts().containsAll(listOf("[Email]", "[Password]", "Sign in")))
    }

    /** Skipping the slides is remembered: the next start goes to the sign-in/sign-up/skip choice. */
    @Test
    fun skippedSlidesLeadToSignUpAndNextStartToTheGuestChoice() {
        val first = startApp()
        first.waitScreen(OnBoardingHostFragment::class.java)
        first.tap(R.id.ll_skip_on_boarding)
        first.waitScreen(OnBoardingFinishedFragment::class.java)
        first.tap("Sign up")
        first.waitScreen(SignUpFragment::class.java)

        val next = startApp()
        next.waitScreen(OnBoardingFinishedFragment::class.java)
        next.tap("Skip now")
        assertStarts(ListenerDashboardActivity::class.java)
        assertEquals("", prefs.getString("auth_token", ""))
    }
}
