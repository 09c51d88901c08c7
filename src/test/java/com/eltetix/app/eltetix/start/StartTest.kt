/*
 * Walks the program's start through StartActivity under Robolectric: the splash, the onboarding
 * slides, the finished choice, sign-in and sign-up. It checks what preferences keep between
 * launches. Every launch goes through startApp. Whether it opens on the splash, the finished
 * choice or sign-in depends on the logout extra and on the on_boarding_finished flag left by an
 * earlier launch in the same test. The last test replaces the location service and the geocoder
 * with the shadows declared below. PortoFix posts one fix to the main looper when updates are
 * requested, and PortoGeocoder turns that fix into a Porto address. The test then reads the logged
 * location from the backend store.
 */
package com.eltetix.app.eltetix.start

import android.Manifest
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.start.auth.SignInFragment
import com.eltetix.app.eltetix.ui.common.start.auth.SignUpFragment
import com.eltetix.app.eltetix.ui.common.start.onBoarding.OnBoardingFinishedFragment
import com.eltetix.app.eltetix.ui.common.start.onBoarding.OnBoardingHostFragment
import com.eltetix.app.eltetix.ui.common.start.splash.SplashFragment
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.waitFor
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The program's start, StartActivity -> splash -> onboarding -> sign in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun freshStartShowsTheSlidesThenSignIn() {
        val start = startApp()
        // Checked right after launch, before any wait, while the splash is still on top.
        assertTrue(start.screen() is SplashFragment)
        start.waitScreen(OnBoardingHostFragment::class.java)
        // Each slide's title must show before continue is tapped; three taps pass all the slides.
        for (title in listOf("Listen to shows", "Share sochgrams", "Create your own show")) {
            start.waitText(title)
            start.tap(R.id.fab_continue)
        }
        start.waitScreen(OnBoardingFinishedFragment::class.java)
        // Reaching the end sets on_boarding_finished, which later launches read.
        assertTrue(prefs.getBoolean("on_boarding_finished", false))
        start.tap("Sign in")
        start.waitScreen(SignInFragment::class.java)
    }

    @Test
    fun startAfterALogoutShowsSignInAtOnce() {
        val start = startApp(logout = true)
        assertTrue(start.screen() is SignInFragment)
        // Both fields are empty, so texts reports their hints.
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

        // A second launch in the same test keeps the preferences, so it lands on the finished
        // choice and not on the slides.
        val next = startApp()
        next.waitScreen(OnBoardingFinishedFragment::class.java)
        next.tap("Skip now")
        assertStarts(ListenerDashboardActivity::class.java)
        // Entering as a guest saves no token.
        assertEquals("", prefs.getString("auth_token", ""))
    }

    /** The splash logs where the device is: Porto is the city and Norte the state, not the other way round. */
    @Test
    @Config(shadows = [PortoFix::class, PortoGeocoder::class])
    fun splashLogsTheCityAndStateOfTheDevice() {
        // Fine location is granted before the start, so the splash's location request can be
        // answered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        startApp()
        // The store is read again on every poll.
        val locations = { backend.backend.store().all("locations") }
        assertTrue("a location is logged", waitFor { locations().isNotEmpty() })
        // City, state and country must come from locality, adminArea and countryName, in that
        // order.
        assertEquals(listOf("Porto", "Norte", "Portugal"), listOf("city", "state", "country").map { locations()[0][it].asString })
    }
}

/** The device's location service: one fix in Porto, handed to the callback on the main looper. */
@Implements(LocationServices::class)
private class PortoFix {
    companion object {
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
            Proxy.newProxyInstance(activity.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                val callback = args?.firstOrNull { it is LocationCallback } as LocationCallback?
                if (method.name == "requestLocationUpdates" && callback != null) Handler(Looper.getMainLooper()).post {
                    // The result is posted rather than delivered at once, so it arrives when the
                    // main looper runs, after requestLocationUpdates has returned.
                    callback.onLocationResult(LocationResult.create(listOf(Location("fused").apply { latitude = 41.1579; longitude = -8.6291 })))
                }
                // Every call on the proxy returns null; only requestLocationUpdates with a
                // callback does anything.
                null
            } as FusedLocationProviderClient
    }
}

/** The geocoder's answer for that fix (not private: Robolectric builds a shadow with a public constructor). */
@Implements(Geocoder::class)
internal class PortoGeocoder {
    /**
     * Ignores max and always answers with this one address, keeping the coordinates it was given.
     */
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = listOf(Address(Locale.US).apply {
        locality = "Porto"; adminArea = "Norte"; countryName = "Portugal"; setAddressLine(0, "Praça da Liberdade, Porto")
        // The coordinates repeat the request, so the address matches the fix.
        latitude = lat; longitude = lng
    })
}
