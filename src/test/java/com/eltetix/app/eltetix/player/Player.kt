/*
 * Shared helpers for the UI tests. dashboard signs the demo user in and launches
 * ListenerDashboardActivity with MusicService bound. The Store extensions seed and look up the
 * backend's records, and the view helpers find, tap and read widgets. Time moves only through idle
 * on the main looper. until repeats it in 20 ms steps, so every wait also runs the app's delayed
 * posts, timers and playback clock. musicService is set by dashboard, and a test must call
 * dashboard before reading it.
 */
package com.eltetix.app.eltetix.player

import android.content.ComponentName
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.BuildConfig
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.login
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.offlineplayList.db.OfflineAppDb
import com.eltetix.app.eltetix.ui.listener.playaudio.AudioPlayerFragment
import com.eltetix.app.eltetix.ui.listener.playback.MusicService
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.waitFor
import com.eltetix.backend.Store
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Length every seeded episode plays for (ShadowMediaPlayer), 10 minutes. */
const val MEDIA_MS = 600_000

/**
 * lateinit: reading it before dashboard has run throws, and each dashboard call replaces it with
 * that test's service.
 */
lateinit var musicService: MusicService

val BackendRule.store: Store get() = backend.store()

/**
 * Matches the episode's name exactly, so "Episode 1" does not also match "Episode 10".
 */
fun Store.episode(name: String): JsonObject = first("episodes") { it.get("name").asString == name }

val Store.demoId: String get() = first("users") { it.get("email").asString == "demo@example.com" }.get("id").asString

/**
 * kv alternates keys and values, so mine("likes", "episode", id) adds a record with user set to
 * demoId and episode set to id. A "user" key in kv overrides demoId because later map entries win.
 * An odd trailing key fails at it[1].
 */
fun Store.mine(col: String, vararg kv: String): JsonObject =
    add(col, Gson().toJsonTree(mapOf("user" to demoId) + kv.toList().chunked(2).associate { it[0] to it[1] }).asJsonObject)

/**
 * The demo user signs in (the stand-in's login reply handed to AppUtils.redirectToDashboard) and the
 * dashboard it starts is launched. Each seeded episode gets its own address of the stand-in's tone, so
 * the player tells episodes apart, and the host plays it for [MEDIA_MS].
 */
fun dashboard(backend: BackendRule): ListenerDashboardActivity {
    for (e in backend.store.all("episodes")) {
        // The slug as a query string makes each episode's URL distinct while every URL names the
        // same tone file.
        e.addProperty("file", BuildConfig.eltetixBaseUrl + "media/tone.wav?" + e.get("slug").asString)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(e.get("file").asString), ShadowMediaPlayer.MediaInfo(MEDIA_MS, 0))
    }
    val start = Robolectric.buildActivity(StartActivity::class.java).get()
    // redirectToDashboard starts the next screen from StartActivity; that started intent is picked
    // up from start's shadow when the dashboard is built.
    AppUtils.redirectToDashboard(start, login())
    val app = RuntimeEnvironment.getApplication()
    // Each test is a fresh process: the downloads database and WorkManager start anew with this test's app.
    OfflineAppDb.database = null
    val work = (app as Configuration.Provider).workManagerConfiguration
    // Replaces WorkManager's process-wide instance with one bound to this test's application and
    // configuration.
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    musicService = Robolectric.setupService(MusicService::class.java)
    // Binding to MusicService returns this instance's binder, so the activity and the tests act on
    // the same service and its mediaPlayerHolder.
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), musicService.onBind(null))
    // The dashboard is built from the intent the redirect started, so it receives that intent's
    // extras.
    return Robolectric.buildActivity(ListenerDashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
}

val ListenerDashboardActivity.host get() = supportFragmentManager.findFragmentById(R.id.nav_listener_dashboard_host_fragment) as NavHostFragment
/**
 * The current destination is the nav host's primary navigation fragment; the !! fails when no
 * destination is set yet.
 */
val ListenerDashboardActivity.screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
val ListenerDashboardActivity.player get() = screen as AudioPlayerFragment

/**
 * Collects the non-blank texts of visible views depth-first; a parent that is not visible hides
 * its whole subtree.
 */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * A substring match inside any visible text, retried until it holds or until gives up.
 */
fun ListenerDashboardActivity.shows(text: String) = until { texts(window.decorView).any { text in it } }

fun ListenerDashboardActivity.text(id: Int): String {
    // The resource entry name is the assertion message, so a timeout names the missing view.
    assertTrue(resources.getResourceEntryName(id), until { findViewById<View>(id) != null })
    return findViewById<TextView>(id).text.toString()
}

/** Taps the view [id] once the screen shows it. */
fun ListenerDashboardActivity.click(id: Int) {
    // isShown also requires every ancestor to be visible; the idle(0) afterwards runs whatever
    // work the click posted.
    assertTrue(resources.getResourceEntryName(id), until { findViewById<View>(id)?.isShown == true })
    findViewById<View>(id).performClick()
    idle(0)
}

/** Lets [ms] of the device's time pass on the main looper (delayed posts, timers, the player's clock). */
fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Waits (20 s at most) until [done] holds while the device's time runs on, 20 ms a step. */
fun until(done: () -> Boolean) = waitFor(20) { idle(20); done() }

/** Waits until the list [id] shows [rows] rows or more and returns it. */
fun ListenerDashboardActivity.list(id: Int, rows: Int = 1): RecyclerView {
    // childCount counts rows that are laid out, not adapter items, so this waits for rows that can
    // really be tapped.
    assertTrue("rows of ${resources.getResourceEntryName(id)}", until { (findViewById<RecyclerView>(id)?.childCount ?: 0) >= rows })
    return findViewById(id)
}

/** A finger's tap on row [row] of a list: what RecyclerTouchListener reads. */
fun tap(rv: RecyclerView, row: Int) {
    val c = rv.getChildAt(row)
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        // A single down and up at the row's centre, both at time 0, so the gesture reads as a tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, c.left + c.width / 2f, c.top + c.height / 2f, 0))
}

/** Taps the view [id] in row [row] of the list. */
fun RecyclerView.rowClick(row: Int, id: Int) {
    getChildAt(row).findViewById<View>(id).performClick()
    // Runs the work the click posted before the caller checks its result.
    idle(0)
}

/** Taps the Explore rail's top episode [row] and waits until the player plays it. */
fun ListenerDashboardActivity.playTopEpisode(row: Int = 0): AudioPlayerFragment {
    // Waits until the rail has laid out at least row + 1 rows, so the requested row exists.
    tap(list(R.id.rv_top_episodes, row + 1), row)
    assertTrue("playing", until { (screen as? AudioPlayerFragment)?.mPlayerAdapter?.isPlaying == true })
    return player
}

/** The more-actions sheet [owner] shows (its own or its activity's), after tapping the row [id] on it. */
fun sheetRow(owner: Fragment, id: Int) {
    // Lets the sheet's fragment transaction commit before the fragment managers are searched.
    idle(0)
    // The sheet may belong to the owner's child manager, its parent manager or the activity's
    // manager, and these are searched in that order.
    val sheet = (owner.childFragmentManager.findFragmentByTag("more_actions_bottom_dialog_fragment")
        ?: owner.parentFragmentManager.findFragmentByTag("more_actions_bottom_dialog_fragment")
        ?: owner.requireActivity().supportFragmentManager.findFragmentByTag("more_actions_bottom_dialog_fragment")) as DialogFragment
    sheet.dialog!!.findViewById<View>(id).performClick()
}

/** Picks row [row] of the dropdown dialog the screen opened (DialogDropdownMenuFragment) and waits for it to close. */
fun ListenerDashboardActivity.pick(row: Int) {
    // Waits until a dialog fragment is attached to the nav host's child manager.
    assertTrue("dropdown", until { host.childFragmentManager.fragments.any { it is DialogFragment } })
    idle(0)
    val d = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().first()
    d.dialog!!.findViewById<RecyclerView>(R.id.rv_items_list).getChildAt(row).findViewById<View>(R.id.radio_button).performClick()
    // The dialog closes with a delay after the choice is made, so 200 ms pass before waiting for
    // it to go; the result of that last wait is not asserted.
    idle(200)
    until { host.childFragmentManager.fragments.none { it is DialogFragment } }
}
