/*
 * Shared steps for the listener tests that drive sochgram screens like a user. Screens opens
 * activities and tears all of them down after each test, and it can start the dashboard after a
 * real login redirect with MusicService bound. The other helpers find screens, rows and dialog
 * views, tap and drag with real touch events, and advance the main looper's clock.
 * openCreateScreen, longEpisode and moreOn build on them for the create, audio and more-actions
 * flows. Rows are found by their visible text, never by position, so lists can be in any order.
 */
package com.eltetix.app.eltetix.sochgram

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.BuildConfig
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.login
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.dashboard.AddSochgramFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.SearchFragment
import com.eltetix.app.eltetix.ui.listener.playback.MusicService
import com.eltetix.app.eltetix.ui.listener.show.ShowAllEpisodeListFragment
import com.eltetix.app.eltetix.ui.listener.sochgram.CreateSochgramFragment
import com.eltetix.app.eltetix.util.AppUtils
import com.eltetix.app.eltetix.waitFor
import com.eltetix.backend.Store
import com.google.gson.JsonObject
import com.squareup.picasso.PicassoProvider
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.florescu.android.rangeseekbar.RangeSeekBar
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Opens screens for a test and destroys them after it, so their requests end with the test. */
class Screens : ExternalResource() {
    /**
     * Every activity built here is recorded, so after can shut it down even when the test fails
     * partway.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * With setup false, the activity is only created: it never starts or resumes, so it shows
     * nothing on screen.
     */
    fun <A : Activity> open(type: Class<A>, intent: Intent? = null, setup: Boolean = true): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.let { if (setup) it.setup() else it.create() }.get()

    override fun after() {
        // runCatching lets a controller that is already finished fail quietly, so the rest are
        // still destroyed, and the idle afterwards runs the teardown work they post.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        idle()
    }

    /** Opens the listener dashboard as the app starts it, with the music service the screens bind to. */
    fun dashboard(intent: Intent? = null): ListenerDashboardActivity {
        val app = RuntimeEnvironment.getApplication()
        // The dashboard's binding to MusicService gets a real service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java),
            Robolectric.setupService(MusicService::class.java).onBind(null))
        // Picasso's provider is set up as it would be at app start, before any screen loads
        // images.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        return open(ListenerDashboardActivity::class.java, intent)
    }

    /** Signs a user in through AppUtils.redirectToDashboard with the stand-in's real login answer and opens the dashboard it starts. */
    fun signedInDashboard(email: String = "demo@example.com"): ListenerDashboardActivity {
        // StartActivity is only created, as the context for the redirect, and is passed the logout
        // extra.
        val start = open(StartActivity::class.java, Intent().putExtra("key_logout", true), setup = false)
        AppUtils.redirectToDashboard(start, login(email))
        // The dashboard opens with the Intent the redirect started, so it gets the same extras as
        // after a real login.
        return dashboard(shadowOf(start).nextStartedActivity)
    }
}

/** The screen the dashboard's nav host shows. */
val ListenerDashboardActivity.screen: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.nav_listener_dashboard_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

/** Waits until the dashboard shows a screen of type F and returns it. */
inline fun <reified F : Fragment> ListenerDashboardActivity.await(): F {
    // A screen counts as shown only once its view exists, so callers can look up its views right
    // away.
    assertTrue("no ${F::class.simpleName}", waitFor { screen is F && screen.view != null })
    return screen as F
}

/**
 * Clicks without idling, so callers decide when posted work runs.
 */
fun Activity.tap(id: Int) { findViewById<View>(id).performClick() }

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lets [ms] of the main looper's clock pass, for work the app posts with a delay. */
fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** A view of the dialog or sheet shown last. */
fun <V : View> dialogView(id: Int): V = idle().let { ShadowDialog.getLatestDialog().findViewById(id) }

/** Taps a RecyclerView row the way a finger does, so row click listeners and RecyclerTouchListeners both see it. */
fun tapRow(rv: RecyclerView, text: String) {
    val row = row(rv, text)
    // The row's left and top are relative to the RecyclerView, so the centre point is in the
    // coordinates that the RecyclerView's dispatch expects.
    val x = row.left + row.width / 2f; val y = row.top + row.height / 2f; val t = SystemClock.uptimeMillis()
    rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    // A down and an up 50 ms apart at the same point make a tap, not a long press or a drag.
    rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** Waits for the list to fill, then scrolls it to the row showing [text]. */
fun row(rv: RecyclerView, text: String): View {
    assertTrue("empty list", waitFor { rv.childCount > 0 })
    for (p in 0 until rv.adapter!!.itemCount) {
        rv.scrollToPosition(p)
        // Scrolling is done one position at a time, waiting for each holder, so rows that are not
        // laid out yet are reached too.
        waitFor { rv.findViewHolderForAdapterPosition(p) != null }
        rv.findViewHolderForAdapterPosition(p)?.itemView?.takeIf { it.withText(text) != null }?.let { return it }
    }
    // The failure lists the texts visible on screen, to show what the list held instead.
    throw AssertionError("no row $text in ${texts(rv)}")
}

fun View.withText(t: String): View? = when {
    // Hidden and gone views are skipped along with their whole subtree, so only text a user could
    // see matches.
    visibility != View.VISIBLE -> null
    this is TextView && text.toString() == t -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(t) }
    else -> null
}

fun texts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    // Blank texts are left out so the failure message lists only words that are shown.
    v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Goes from the dashboard's create button, through search and the show page, to the create screen for "Morning Chai - Episode 1". */
fun openCreateScreen(a: ListenerDashboardActivity): CreateSochgramFragment {
    a.tap(R.id.fab_create_sochgram)
    a.await<AddSochgramFragment>()
    a.tap(R.id.cv_create_sochgram)
    a.await<SearchFragment>()
    // The editor action stands in for the keyboard's search key, which starts the search.
    a.findViewById<EditText>(R.id.et_search).apply { setText("Morning") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    tapRow(a.findViewById(R.id.rv_search_shows), "Morning Chai")
    a.await<ShowAllEpisodeListFragment>()
    // The show page does some of its work after a delay, so 300 ms of looper time pass before its
    // list is tapped.
    later(300)
    tapRow(a.findViewById(R.id.rv_show_all_episodes), "Morning Chai - Episode 1")
    val create = a.await<CreateSochgramFragment>()
    // A device reports "prepared" after MediaPlayer.create; Robolectric's seekTo in onResume drops that event, so it is sent here.
    shadowOf(create.mediaPlayer).invokePreparedListener()
    return create
}

/** Drags the range bar's thumb at [from] (0 = left end, 1 = right end) to [to], as a finger would. */
fun drag(a: Activity, from: Double, to: Double) {
    val bar = a.findViewById<RangeSeekBar<*>>(R.id.range_seek_bar)
    // The bar's side padding is private, so it is read by reflection to find where the track
    // starts.
    val pad = RangeSeekBar::class.java.getDeclaredField("padding").apply { isAccessible = true }.getFloat(bar)
    // A fraction is mapped onto the track between the paddings; for example, width 1,000 and
    // padding 20 put 0.5 at 20 + 0.5 × 960 = 500.
    fun x(f: Double) = (pad + f * (bar.width - 2 * pad)).toFloat()
    val t = SystemClock.uptimeMillis()
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x(from), bar.height / 2f, 0))
    // Only a down and an up are sent; the up arrives 100 ms later at the target point.
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x(to), bar.height / 2f, 0))
}

/** Gives "Morning Chai - Episode 1" a silent WAV of [seconds] s, served by the stand-in and known to the media player. */
fun longEpisode(store: Store, seconds: Int): JsonObject {
    // With 8,000 samples a second, one channel and 8 bits, each second takes 8,000 data bytes.
    val n = 8000 * seconds
    val wav = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + n).put("WAVEfmt ".toByteArray())
        .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(n)
    // In 8-bit PCM samples are unsigned, and byte −128 (0x80) is the midpoint, so the whole clip
    // is silent.
    while (wav.hasRemaining()) wav.put(-128)
    store.putMedia("long.wav", "audio/wav", wav.array())
    val url = BuildConfig.eltetixBaseUrl + "media/long.wav"
    // The media player is told this URL lasts exactly seconds × 1,000 ms.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(seconds * 1000, 0))
    // The episode's file property is set to the served URL on the object that store.first returns.
    return store.first("episodes", Store.`is`("name", "Morning Chai - Episode 1")).apply { addProperty("file", url) }
}

/** Opens the more-actions sheet of the listed clip titled [title] and picks [action]. */
fun moreOn(a: ListenerDashboardActivity, title: String, action: Int) {
    row(a.findViewById(R.id.rv_saved_sochgram), title).findViewById<View>(R.id.iv_more_action).performClick()
    // The action is looked up in the sheet that the more button just opened.
    dialogView<View>(action).performClick()
}
