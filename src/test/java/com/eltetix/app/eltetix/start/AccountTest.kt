/*
 * Covers the account flows that begin at the start screen: sign in, guest entry, sign up with its
 * pickers and checks, password reset, Google sign-in, push token upload, token refresh and logout.
 * Each test launches StartActivity through startApp and acts on views by their visible text, using
 * the helpers in this package. It then checks both the activities the app starts and the records
 * in the backend's Store. The signed-in user is found by mapping the saved auth_token back to a
 * user in the store, so it reflects what the server accepts. startedNow empties the queue of
 * started activities each time it runs, so every assertStarts consumes whatever was started before
 * it.
 */
package com.eltetix.app.eltetix.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.ui.common.start.auth.ForgetPasswordFragment
import com.eltetix.app.eltetix.ui.common.start.auth.SignInFragment
import com.eltetix.app.eltetix.ui.common.start.auth.SignUpFragment
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.util.FirebaseNotificationService
import com.eltetix.app.eltetix.waitFor
import com.eltetix.backend.Store
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.hbb20.CountryCodePicker
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account jobs, each reached from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule val backend = BackendRule()
    private val store get() = backend.backend.store()
    private fun user(email: String): JsonObject? = store.first("users", Store.`is`("email", email))
    /**
     * The email of the user the saved auth_token belongs to in the store, or null when the store
     * knows no user for it.
     */
    private fun signedInAs() = store.userForAccess(prefs.getString("auth_token", ""))?.get("email")?.asString
    /**
     * Polls until the latest toast is exactly this text, and the failure message names the toast
     * that was expected.
     */
    private fun toast(text: String) = assertTrue("toast \"$text\"", waitFor { ShadowToast.getTextOfLatestToast() == text })

    @Test
    fun signInRefusesAWrongPasswordThenOpensTheDashboardAndTheNextStartSkipsSignIn() {
        // With logout set to true, the start screen opens straight on sign-in.
        val start = startApp(logout = true)
        start.type("Email", "demo@example.com")
        start.type("Password", "wrong")
        start.tap(R.id.btn_sign_in)
        toast("Invalid credentials")
        assertTrue(start.screen() is SignInFragment)
        // A refused sign-in leaves no token saved.
        assertEquals("", prefs.getString("auth_token", ""))

        start.type("Password", "demo1234")
        start.tap(R.id.btn_sign_in)
        val home = dashboard(assertStarts(ListenerDashboardActivity::class.java))
        // The start activity finishes once the dashboard is started.
        assertTrue(start.isFinishing)
        // The text DU and the My Soch tab both mark a signed-in dashboard; a guest's dashboard has
        // no such tab.
        assertTrue("DU" in home.texts() && home.mViewBinding.dashboardBottomNav.menu.findItem(R.id.mySochFragment) != null)
        assertEquals("demo@example.com", signedInAs())

        // A second launch without logout finds the saved token and goes straight to the dashboard.
        startApp()
        assertStarts(ListenerDashboardActivity::class.java)
    }

    @Test
    fun skipNowOpensTheDashboardAsAGuest() {
        startApp(logout = true).tap("Skip now")
        val home = dashboard(assertStarts(ListenerDashboardActivity::class.java))
        assertNull(home.mViewBinding.dashboardBottomNav.menu.findItem(R.id.mySochFragment))
        // startedNow empties the queue, so this proves nothing was started after the dashboard,
        // including a return to sign-in.
        assertTrue("a guest is not sent back to sign in", startedNow().isEmpty())
    }

    /**
     * Fills every text field of the sign-up form; gender, language and community are left for
     * pick.
     */
    private fun signUpForm(phone: String, email: String): StartActivity = startApp(logout = true).apply {
        tap("Sign up")
        waitScreen(SignUpFragment::class.java)
        mapOf("First name" to "Nia", "Last name" to "Shah", "Phone" to phone, "Email" to email,
            "Password" to "secret12", "Age" to "31").forEach { (field, text) -> type(field, text) }
    }

    /** Picks [item] in the dropdown dialog that the field [field] opens; the dialog closes after 0.1 s. */
    private fun StartActivity.pick(field: String, item: String) {
        val pass = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) } // a dropdown takes one tap a second
        // Running pass before and after each pick keeps every dropdown tap at least two seconds
        // after the previous one.
        pass()
        tap(field)
        lateinit var dialog: DialogFragment
        // The dropdown is a DialogFragment among the current screen's child fragments, and its
        // view limits where the item is looked for.
        assertTrue(waitFor { supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<DialogFragment>().firstOrNull()?.also { dialog = it } != null })
        tap(item, dialog.requireView())
        // The chosen item must then show in the form.
        waitText(item)
        pass()
    }

    @Test
    fun signUpStoresTheChosenProfileAndReturnsToSignIn() {
        val start = signUpForm("9876501234", "nia@example.com")
        start.pick("Gender", "Woman")
        start.pick("Language", "Hindi")
        start.pick("Community", "Music")
        start.tap("Sign up")
        toast("Registration successful")
        start.waitScreen(SignInFragment::class.java)
        val nia = user("nia@example.com")!!
        // The store keeps ids, not names: Woman is stored as 2, Hindi as [2] and Music as [4].
        assertEquals("2", nia.get("gender").asString)
        assertEquals("[2]", nia.get("preferred_languages").toString())
        assertEquals("[4]", nia.get("categories").toString())
        // The ten digits typed are stored with +91 in front.
        assertEquals("+919876501234", nia.get("phone_number").asString)
        assertEquals("Listener", nia.get("role").asString)
    }

    /** Indian numbers need ten digits from 6-9; others are checked by libphonenumber; the server refuses a taken email. */
    @Test
    fun signUpChecksThePhoneNumberAndShowsTheServersRefusal() {
        // This number starts with 5, so the Indian rule refuses it.
        val start = signUpForm("5876501234", "nia@example.com")
        start.tap("Sign up")
        toast("Enter valid phone number")
        // Switching to GB hands the check to libphonenumber, which accepts 7911123456, so the
        // request reaches the server.
        start.findViewById<CountryCodePicker>(R.id.ccp_text).setCountryForNameCode("GB")
        // The email is changed to the existing demo account, so the server's refusal is what stops
        // the sign-up.
        start.type("Email", "demo@example.com")
        start.type("Phone", "7911123456")
        start.tap("Sign up")
        toast("A user with this email already exists.")
        assertTrue(start.screen() is SignUpFragment)
        // The refused sign-up leaves no record for the first email either.
        assertNull(user("nia@example.com"))

        start.tap("Terms and conditions")
        // The terms link opens the URL taken from the app's string resources.
        assertEquals(app.getString(R.string.terms_condition_url), nextStarted().dataString)
    }

    @Test
    fun forgotPasswordSendsTheResetAndReturnsToSignIn() {
        val start = startApp(logout = true)
        start.tap("Forgot password?")
        start.waitScreen(ForgetPasswordFragment::class.java)
        start.type("Email", "nobody@example.com")
        start.tap("Reset password")
        // An unknown email gets an error toast, and the final check of a single entry shows it
        // left no reset record.
        toast("No account uses this email address.")
        start.type("Email", "demo@example.com")
        start.tap("Reset password")
        toast("A password reset link has been sent to demo@example.com")
        start.waitScreen(SignInFragment::class.java)
        // Only the successful request left a reset record.
        assertEquals(listOf("demo@example.com"), store.all("password_resets").map { it.get("email").asString })
    }

    /** Google's account picker is played by the test: it answers with an account and its id token. */
    @Test
    fun googleSignInCreatesTheAccountAndOpensTheDashboard() {
        val start = startApp(logout = true)
        start.tap(R.id.google_sign_in_button)
        // The account has an email the store does not hold yet, so the backend must create the
        // user.
        val account = GoogleSignInAccount.zaa("g1", "new.person@gmail.com", "new.person@gmail.com", "New Person",
            "New", "Person", null, 0L, "g1", emptySet<Scope>())
        // The result goes back to the request the app started, under the extra keys the Google
        // sign-in library reads back.
        shadowOf(start).receiveResult(nextStarted(), Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        assertStarts(ListenerDashboardActivity::class.java)
        assertEquals("new.person@gmail.com", signedInAs())
    }

    @Test
    fun pushTokenReachesTheBackendAtSignInAndWhenItChanges() {
        signIn()
        // Sign-in uploads the device's current push token to the user's record.
        assertTrue(waitFor { user("demo@example.com")!!.get("firebase_token")?.asString == FirebaseMessaging.TOKEN })
        // A token change that reaches the messaging service is forwarded to the same user.
        Robolectric.setupService(FirebaseNotificationService::class.java).onNewToken("rotated-token")
        assertTrue(waitFor { user("demo@example.com")!!.get("firebase_token")?.asString == "rotated-token" })
    }

    /** An expired access token is refreshed and the call retried; a refused refresh logs out to sign-in. */
    @Test
    fun expiredTokenIsRefreshedAndARefusedRefreshLogsOut() {
        val home = signIn()
        val old = prefs.getString("auth_token", "")
        // Every stored access token now fails, so the dashboard's next call must refresh its
        // token.
        store.expireAccessTokens()
        dashboard(home).waitText("2") // the unread notification count, fetched again after the refresh
        // The user is the same, but a new token has been saved.
        assertTrue(signedInAs() == "demo@example.com" && prefs.getString("auth_token", "") != old)
        // No activity was started, so nothing sent the user back to sign-in.
        assertTrue(startedNow().isEmpty())

        // With every token gone, the refresh itself is refused.
        store.removeWhere("tokens") { true }
        // Opening the dashboard again with the old intent makes a call that now fails.
        open(ListenerDashboardActivity::class.java, home)
        assertLoggedOut()
    }

    /**
     * A logout must restart StartActivity with key_logout set to true and remove auth_token
     * entirely (null, not empty), and that start must open on sign-in.
     */
    private fun assertLoggedOut() {
        val intent = assertStarts(StartActivity::class.java)
        assertTrue(intent.getBooleanExtra("key_logout", false))
        assertNull(prefs.getString("auth_token", null))
        assertTrue(open(StartActivity::class.java, intent).screen() is SignInFragment)
    }

    @Test
    fun logoutFromListenerSettingsAndFromTheCreatorDrawer() {
        val home = dashboard(signIn())
        home.tap(R.id.iv_settings)
        home.waitText("Logout")
        home.tap("Logout")
        assertLoggedOut()

        signIn()
        val creator = open(CreatorDashboardActivity::class.java)
        val drawer = creator.mViewBinding.navigationView
        creator.mViewBinding.drawerLayout.openDrawer(drawer, false) // swiped open
        (drawer.getChildAt(0) as RecyclerView).scrollToPosition(drawer.menu.size()) // and down to its end
        // Logout must be shown, which the scroll to the menu's end makes possible, before it can
        // be tapped.
        creator.waitText("Logout")
        // The tap is limited to the drawer, so no other Logout text can be picked.
        creator.tap("Logout", drawer)
        assertLoggedOut()
    }
}
