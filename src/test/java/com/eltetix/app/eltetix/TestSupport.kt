package com.eltetix.app.eltetix

import android.app.Activity
import android.os.Looper
import com.eltetix.app.eltetix.data.models.SignInResponse
import com.eltetix.app.eltetix.util.ProgressBar
import com.eltetix.backend.BackendStub
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * Runs the backend stand-in on the app's address (BuildConfig.eltetixBaseUrl) around each test,
 * which starts with no snackbar or progress dialog of an earlier test.
 */
class BackendRule : ExternalResource() {
    lateinit var backend: BackendStub

    override fun before() {
        forgetSnackbars()
        // The app keeps its progress dialog in one static holder: a dialog that an earlier test left
        // showing would keep this test's from showing, and this test's hide would close that one.
        ProgressBar.gifProgress = null
        backend = BackendStub.start(URI(BuildConfig.eltetixBaseUrl).port)
    }

    /**
     * Material's SnackbarManager is one object for the whole JVM. An earlier test's snackbar that
     * is still its current one makes this test's first snackbar wait in line, held only weakly,
     * so a garbage collection before the old one is gone drops it unseen.
     */
    private fun forgetSnackbars() {
        val type = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val manager = type.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        listOf("currentSnackbar", "nextSnackbar").forEach { type.getDeclaredField(it).apply { isAccessible = true }.set(manager, null) }
    }

    override fun after() {
        // Answers still on their way are let in while this test's screens exist, not onto the next test's looper.
        val settled = System.currentTimeMillis() + 300
        waitFor { System.currentTimeMillis() > settled }
        backend.stop()
    }
}

/**
 * Runs the main looper until [done] holds or [seconds] of real time pass: network replies and
 * coroutine results arrive from other threads. Returns whether [done] held.
 */
fun waitFor(seconds: Long = 10, done: () -> Boolean): Boolean {
    val until = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        if (System.currentTimeMillis() > until) return false
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    return true
}

/** Recreates the activity as a rotation does, and returns the new instance its controller now holds. */
fun <A : Activity> A.recreated(): A {
    recreate()
    shadowOf(Looper.getMainLooper()).idle()
    return ReflectionHelpers.getField<ActivityController<A>>(shadowOf(this), "controller").get()
}

/** The stand-in's answer to the app's login call for [email] (password demo1234), as the sign-in screen gets it. */
fun login(email: String = "demo@example.com"): SignInResponse {
    val c = URL(BuildConfig.eltetixBaseUrl + "v1/login/").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write("""{"email":"$email","password":"demo1234"}""".toByteArray()) }
    return Gson().fromJson(c.inputStream.reader(), SignInResponse::class.java)
}
