/*
 * Helpers that launch activities with Robolectric, find and tap views by what they show, and wait
 * for screens, texts and started activities. A view is found by walking the shown TextViews of the
 * window or of a given root and matching text or hint. A tap then climbs to the nearest clickable
 * parent. Started activities are read from the application's queue, and each read empties it, so
 * nextStarted and assertStarts consume everything started before them. signIn and dashboard chain
 * these: sign in on a logged-out start, take the dashboard's intent, then open it and wait for
 * Explore to load.
 */
package com.eltetix.app.eltetix.start

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.waitFor
import com.eltetix.backend.BackendStub
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/* What a user sees and does on the start and account screens, shared by this package's tests. */

val app: Application get() = RuntimeEnvironment.getApplication()
/**
 * The preferences file the tests read the app's auth_token and on_boarding_finished from.
 */
val prefs get() = app.getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE)

/**
 * setup takes the activity through create, start and resume. The intent's class is reset to type,
 * so an intent with only extras still opens it.
 */
fun <T : FragmentActivity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
    Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

/** Launches StartActivity as the launcher does, or as a logout does ([logout]). */
fun startApp(logout: Boolean = false) = open(StartActivity::class.java, Intent().putExtra("key_logout", logout))

/** The screen on top of an activity's nav host. */
fun FragmentActivity.screen(): Fragment? =
    supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

/**
 * Polls for up to seconds; on failure the message names the screen that was reached instead.
 */
fun FragmentActivity.waitScreen(type: Class<*>, seconds: Long = 20) =
    assertTrue("${type.simpleName} reached, on ${screen()}", waitFor(seconds) { type.isInstance(screen()) })

/** Texts shown in the window (a field shows its text, or its hint in brackets). */
fun Activity.texts(): List<String> = views(window.decorView).map {
    // An empty field reports its hint in brackets, such as [Email], so tests can name empty
    // fields.
    if (it is EditText && it.text.isEmpty()) "[${it.hint}]" else it.text.toString()
}

/**
 * Only shown views count, and a hidden parent hides its whole subtree; results come depth-first in
 * child order.
 */
private fun views(v: View): List<TextView> = when {
    !v.isShown -> emptyList()
    v is TextView -> listOf(v)
    v is ViewGroup -> (0 until v.childCount).flatMap { views(v.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.waitText(text: String, seconds: Long = 10) =
    assertTrue("\"$text\" shown in ${texts()}", waitFor(seconds) { text in texts() })

/** The shown view with this text or hint, in [root] (a dialog's view, say) or the window. */
fun Activity.view(label: String, root: View = window.decorView): TextView =
    views(root).firstOrNull { it.text.toString() == label || it.hint?.toString() == label }
        ?: error("no \"$label\" in ${texts()}")

fun Activity.type(label: String, text: String) = view(label).setText(text)

/** Taps the view with this text, or the row that holds it. */
fun Activity.tap(label: String, root: View = window.decorView) {
    var v: View = view(label, root)
    // Climbs from the label to its nearest clickable ancestor, so a text inside a row taps the
    // row.
    while (!v.isClickable) v = v.parent as View
    // performClick returns false when no click listener ran, and that fails the test.
    assertTrue(v.performClick())
}

fun Activity.tap(id: Int) = assertTrue(findViewById<View>(id).performClick())

/** The activities the app has started since last asked, latest first. */
fun startedNow(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

/** The next activity the app starts, once it has. */
fun nextStarted(): Intent {
    // next keeps what the last poll saw, because startedNow empties the queue as it reads.
    var next: List<Intent> = emptyList()
    assertTrue("an activity is started", waitFor { startedNow().also { next = it }.isNotEmpty() })
    return next.first()
}

/** The activity of this type the app starts, once it has (the location permission request may come first). */
fun assertStarts(type: Class<*>): Intent {
    var next: Intent? = null
    // Other activities started meanwhile are dropped from the queue while searching, such as a
    // permission request.
    assertTrue("${type.simpleName} started", waitFor { startedNow().firstOrNull { it.component?.className == type.name }.also { next = it } != null })
    return next!!
}

/** Signs in on the sign-in screen, as after a logout; returns the dashboard the app opens. */
fun signIn(email: String = BackendStub.DEMO_EMAIL, password: String = BackendStub.DEMO_PASSWORD): Intent =
    startApp(logout = true).run {
        type("Email", email)
        type("Password", password)
        tap(R.id.btn_sign_in)
        // Returns the dashboard's intent, not an activity; dashboard opens it.
        assertStarts(ListenerDashboardActivity::class.java)
    }

/** Opens the listener dashboard the app started and waits for Explore's top episodes. */
fun dashboard(intent: Intent): ListenerDashboardActivity {
    // Picasso's content provider is set up by hand before the dashboard loads any images.
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    // Health Matters - Episode 3 appearing means Explore's lists have loaded.
    return open(ListenerDashboardActivity::class.java, intent).apply { waitText("Health Matters - Episode 3") }
}
