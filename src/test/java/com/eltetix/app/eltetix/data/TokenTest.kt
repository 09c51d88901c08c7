/*
 * Drives sign-in and authenticated calls through the app's own network stack against a backend
 * whose Store each test can read and change. A test signs in, then reads the tokens the app keeps
 * in its shared preferences and checks them against the Store. It then makes the Store expire or
 * delete tokens, which forces the refresh path or the logout path. Repository calls are wrapped in
 * offMain and come back as a Result, so a test can either unwrap a success or inspect the failure.
 * The last test checks that failures reach the user as toasts, including the case with no network.
 */
package com.eltetix.app.eltetix.data

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.repositories.ProfileRepository
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.util.ApiException
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.util.NoInternetException
import com.eltetix.app.eltetix.waitFor
import com.eltetix.backend.BackendStub
import com.eltetix.backend.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The data layer through the app's own Hilt-built Retrofit graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TokenTest {
    @get:Rule val backend = BackendRule()
    /**
     * A getter, not a stored value, so every read goes through the rule to the backend of the test
     * that is running now.
     */
    private val store get() = backend.backend.store()
    /**
     * Reads the same preference file and keys the app writes its tokens to; the logout test
     * expects this whole file to be emptied.
     */
    private val prefs get() = app.getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)
    /**
     * Built on first use from the authenticated Retrofit service provider, so its calls go through
     * the app's own token handling rather than a client set up for the test.
     */
    private val profile by lazy { ProfileRepository(component.provideAuthRetrofitServiceProvider.get()) }

    @Test
    fun signInKeepsTheTokensThatAuthoriseLaterCalls() {
        val start = signIn()
        assertEquals(ListenerDashboardActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
        // Passes only if the access token stored after sign-in is one the backend issued to a
        // user.
        assertNotNull(store.userForAccess(prefs.getString("auth_token", "")))
        assertEquals("Demo", offMain { profile.getProfile() }.getOrThrow().payload.firstName)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRepeated() {
        signIn()
        val old = prefs.getString("auth_token", "")
        // Every access token is expired, so the next profile call is refused; it can only succeed
        // if the app refreshes, stores a new access token and repeats the call, which the
        // differing, still-valid token below proves.
        store.expireAccessTokens()
        assertEquals(BackendStub.DEMO_EMAIL, offMain { profile.getProfile() }.getOrThrow().payload.email)
        val new = prefs.getString("auth_token", "")
        assertNotEquals(old, new)
        assertNotNull(store.userForAccess(new))
        assertTrue(AppUtils.isUserLoggedIn(app))
    }

    @Test
    fun aRejectedRefreshLogsOutToTheSignInScreen() {
        signIn()
        // Signing in also sends the push token; it lands before the tokens go stale.
        assertTrue(waitFor { store.userForAccess(prefs.getString("auth_token", ""))?.has("firebase_token") == true })
        store.expireAccessTokens()
        // With the refresh tokens deleted as well, the refresh itself is refused and the backend's
        // rejection text comes back as the ApiException message.
        store.removeWhere("tokens", Store.`is`("kind", "refresh"))
        val failure = offMain { profile.getProfile() }.exceptionOrNull()
        assertEquals("Given token not valid for any token type", (failure as ApiException).message)
        // Logout must clear every stored preference, not only the two tokens.
        assertTrue(prefs.all.isEmpty())
        // The logout start is taken from the application, and StartActivity is built from that
        // same intent to show it lands on the sign-in screen.
        val intent = shadowOf(app).nextStartedActivity
        assertTrue(intent.getBooleanExtra("key_logout", false))
        val start = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        assertNotNull(start.findViewById<View>(R.id.btn_sign_in))
    }

    @Test
    fun aFailingCallsMessageReachesTheScreen() {
        signIn(password = "wrong")
        assertEquals("Invalid credentials", ShadowToast.getTextOfLatestToast())
        // With no active network, the second sign-in fails before any request is made: its toast
        // is NoInternetException's message and the user stays logged out.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        signIn()
        assertEquals(NoInternetException().message, ShadowToast.getTextOfLatestToast())
        assertFalse(AppUtils.isUserLoggedIn(app))
    }
}
