package com.eltetix.app.eltetix

import android.os.Looper
import com.eltetix.app.eltetix.data.models.SignInResponse
import com.eltetix.backend.BackendStub
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Runs the backend stand-in on the app's address (BuildConfig.eltetixBaseUrl) around each test. */
class BackendRule : ExternalResource() {
    lateinit var backend: BackendStub

    override fun before() {
        backend = BackendStub.start(URI(BuildConfig.eltetixBaseUrl).port)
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

/** The stand-in's answer to the app's login call for [email] (password demo1234), as the sign-in screen gets it. */
fun login(email: String = "demo@example.com"): SignInResponse {
    val c = URL(BuildConfig.eltetixBaseUrl + "v1/login/").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write("""{"email":"$email","password":"demo1234"}""".toByteArray()) }
    return Gson().fromJson(c.inputStream.reader(), SignInResponse::class.java)
}
