/*
 * Helpers for the browse tests. They open the listener dashboard signed in or as a guest, read
 * visible text and find views on the nav host's current screen. They also tap list rows with real
 * touch events and seed extra Store rows. Waiting goes through until, which advances the main
 * looper's clock 100 ms per round so that posted delays run, and which fails after 20 seconds.
 */
package com.eltetix.app.eltetix.browse

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.login
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.waitFor
import com.eltetix.backend.Store
import com.google.gson.JsonObject
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The dashboard as the app opens it: signed in as the demo user via AppUtils.redirectToDashboard with the stand-in's login answer, or as a guest. */
fun dashboard(signedIn: Boolean = true): ListenerDashboardActivity {
    // Registers the provider that Picasso initialises from, before any screen loads images.
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    if (!signedIn) return Robolectric.buildActivity(ListenerDashboardActivity::class.java).setup().get()
    // The start activity is built but not set up; it only serves as the context that
    // redirectToDashboard starts from.
    val start = Robolectric.buildActivity(StartActivity::class.java).get()
    AppUtils.redirectToDashboard(start, login())
    // The dashboard is launched with the very intent that redirectToDashboard started, carrying
    // whatever it put in from the login answer.
    return Robolectric.buildActivity(ListenerDashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
}

/** Every text on screen, one per line. */
fun View.text(): String = when {
    visibility != View.VISIBLE -> ""
    this is TextView -> text.toString() + "\n"
    // Joins the children's lines in order, so a hidden parent drops the text of all its
    // descendants.
    this is ViewGroup -> (0 until childCount).joinToString("") { getChildAt(it).text() }
    else -> ""
}

/** Waits, with the app's clock running along (its lists start after posted delays), until [done] holds. */
fun until(done: () -> Boolean) = assertTrue(waitFor(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() })

/**
 * Passes once every given string appears somewhere in the visible text, in any order.
 */
fun ListenerDashboardActivity.sees(vararg text: String) = until { window.decorView.text().let { s -> text.all { it in s } } }

/** The screen the nav host shows now. */
val ListenerDashboardActivity.screen: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.nav_listener_dashboard_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

/**
 * Searches the current screen's view, not the whole activity; requireView throws if the screen has
 * no view yet.
 */
fun <V : View> ListenerDashboardActivity.v(id: Int): V = screen.requireView().findViewById(id)

fun ListenerDashboardActivity.click(id: Int) = v<View>(id).performClick()

/** Taps row [position] of a list the way a finger does, so its RecyclerTouchListener sees it. */
fun ListenerDashboardActivity.tap(list: Int, position: Int = 0) {
    val rv = v<RecyclerView>(list)
    // Scrolling first lays the row out, so its view holder exists to be found.
    rv.scrollToPosition(position)
    until { rv.findViewHolderForAdapterPosition(position) != null }
    val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
    val t = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        // Both events share one timestamp and the row's centre, so the listener reads them as a
        // tap and not as a long press or drag.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (row.left + row.right) / 2f, (row.top + row.bottom) / 2f, 0))
}

/**
 * Yields 0 when the screen has no view yet, the list is absent, or the list has no adapter.
 */
fun ListenerDashboardActivity.count(list: Int) = screen.view?.findViewById<RecyclerView>(list)?.adapter?.itemCount ?: 0

/** Explore once its last rail (all shows, which asks for the banners) has arrived. */
fun ListenerDashboardActivity.explore() = apply { on<ExploreFragment>(); until { count(R.id.rv_eltetix_all_shows) > 0 } }

/** Waits until the nav host shows a screen of type F. */
inline fun <reified F : Fragment> ListenerDashboardActivity.on() = until { screen is F && screen.view != null }

/** Adds [n] copies of the stand-in's [col] row whose slug is [slug], each with [edit] applied. */
fun Store.copies(col: String, slug: String, n: Int, edit: JsonObject.(Int) -> Unit) {
    val row = first(col) { Store.str(it, "slug") == slug }
    // Each copy drops the source's id and gets a numbered slug, story-time-1 to story-time-n for
    // story-time, and edit receives that number i.
    for (i in 1..n) add(col, row.deepCopy().apply { remove("id"); addProperty("slug", "$slug-$i"); edit(i) })
}

fun Store.showId(slug: String): String = Store.str(first("shows") { Store.str(it, "slug") == slug }, "id")
