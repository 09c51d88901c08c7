/*
 * Robolectric tests of a signed-in listener's journeys through live radio, notifications, the
 * profile and settings, each driving real activities against the BackendStub's Store. Tests open
 * the dashboard through Screens and tap views. They then wait with waitFor for replies from other
 * threads and check both the UI and the Store rows that the app's requests changed. liveSchedule
 * at the end seeds a schedule so the live screen has a known show to display.
 */
package com.eltetix.app.eltetix.account

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.LiveMetaDataResponse
import com.eltetix.app.eltetix.util.State
import com.eltetix.app.eltetix.sochgram.Screens
import com.eltetix.app.eltetix.sochgram.await
import com.eltetix.app.eltetix.sochgram.dialogView
import com.eltetix.app.eltetix.sochgram.later
import com.eltetix.app.eltetix.sochgram.tap
import com.eltetix.app.eltetix.sochgram.tapRow
import com.eltetix.app.eltetix.sochgram.texts
import com.eltetix.app.eltetix.sochgram.withText
import com.eltetix.app.eltetix.start.assertStarts
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.dashboard.ExploreFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.ListenerSettingsFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.NotificationFragment
import com.eltetix.app.eltetix.ui.listener.live.LiveBroadcastListenerFragment
import com.eltetix.app.eltetix.ui.listener.profile.ListenerEditProfileFragment
import com.eltetix.app.eltetix.ui.listener.profile.ListenerProfileFragment
import com.eltetix.app.eltetix.ui.listener.show.ShowAllEpisodeListFragment
import com.eltetix.app.eltetix.waitFor
import com.eltetix.backend.Store
import com.google.android.exoplayer2.Player
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ListenerAccountTest {
    @get:Rule val backend = BackendRule()
    @get:Rule val screens = Screens()
    /**
     * A getter because BackendRule creates a new backend for each test, after this class is
     * constructed.
     */
    private val store: Store get() = backend.backend.store()

    @Test
    fun liveRadioPlaysTheScheduledShowAndTakesALike() {
        // Seeding before the dashboard opens means the live screen's first load already sees the
        // schedule.
        liveSchedule(store)
        val a = screens.signedInDashboard()
        a.tap(R.id.liveBroadcastListenerFragment)
        // await returns the fragment, so its player and view model can be inspected directly.
        val live = a.await<LiveBroadcastListenerFragment>()
        assertTrue(waitFor { a.findViewById<TextView>(R.id.tv_audio_name).text.toString() == "Story Time" })
        a.tap(R.id.iv_like)
        // The like is checked first as a stored vote for the slug, then as a toast, so both the
        // request and its acknowledgement are required.
        assertTrue(waitFor { store.first("live_votes", Store.`is`("slug", "story-time"))?.get("vote")?.asString == "like" })
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "You liked this show" })
        // ExoPlayer's own thread schedules its work and load retries on the test clock, so the clock moves on while waiting.
        assertTrue(waitFor { later(20); live.player!!.playbackState == Player.STATE_READY && live.player!!.playWhenReady })
        a.tap(R.id.iv_audio_play_pause)
        // No wait is needed: the tap pauses the player at once on the main thread.
        assertFalse(live.player!!.playWhenReady)
        a.tap(R.id.tv_audio_description)
        // The description dialog shows the schedule's HTML description, and only its text,
        // Stories, is matched.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.let { d -> texts(d.window!!.decorView).any { it.contains("Stories") } } == true })
        a.tap(R.id.iv_share)
        // Sharing starts a chooser, so the shared text sits in the Intent that the chooser carries
        // as EXTRA_INTENT.
        assertTrue(shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/live/story-time"))
        a.tap(R.id.iv_close)
        a.await<ExploreFragment>()
    }

    @Test
    fun liveRadioWithoutAStreamStaysOnItsScreen() {
        // Removing every stream row leaves the live screen with nothing to play.
        store.removeWhere("live_streams") { true }
        val a = screens.signedInDashboard()
        a.tap(R.id.liveBroadcastListenerFragment)
        val live = a.await<LiveBroadcastListenerFragment>()
        // Waiting for Success ensures the empty result has arrived before the play tap.
        assertTrue(waitFor { live.mViewModel!!.liveListLiveData.value is State.Success })
        a.tap(R.id.iv_audio_play_pause)
        // Play with no stream must not create a player, and the screen must stay on the live
        // fragment.
        assertNull(live.player)
        a.await<LiveBroadcastListenerFragment>()
    }

    @Test
    fun notificationsOpenTheirShowAndClear() {
        val a = screens.signedInDashboard()
        a.tap(R.id.iv_notification)
        a.await<NotificationFragment>()
        // Tapping the row must both mark it seen in the Store and open its show.
        tapRow(a.findViewById(R.id.rv_notification), "Welcome to Eltetix")
        assertTrue(waitFor { store.first("notifications", Store.`is`("title", "Welcome to Eltetix"))?.get("is_seen")?.asBoolean == true })
        a.await<ShowAllEpisodeListFragment>()
        // Back returns to the notification list, where clearing must empty both the screen and the
        // Store.
        a.onBackPressedDispatcher.onBackPressed()
        a.await<NotificationFragment>()
        a.tap(R.id.tv_clear_notification)
        assertTrue(waitFor { a.window.decorView.withText("No notifications") != null })
        assertTrue(store.all("notifications").isEmpty())
    }

    @Test
    fun profileIsShownEditedAndDeleted() {
        val a = screens.signedInDashboard()
        a.tap(R.id.tv_user_name_initials)
        a.await<ListenerProfileFragment>()
        // The seeded phone number is shown with its +91 prefix.
        assertTrue(waitFor { a.findViewById<TextView>(R.id.tv_phone_no).text.toString() == "+919876543210" })
        assertEquals(listOf("Demo User", "demo@example.com", "English"), listOf(R.id.tv_full_name, R.id.tv_email, R.id.tv_language).map { a.findViewById<TextView>(it).text.toString() })
        a.tap(R.id.iv_edit)
        a.await<ListenerEditProfileFragment>()
        val first = a.findViewById<TextInputLayout>(R.id.til_first_name).editText!!
        assertTrue(waitFor { first.text.toString() == "Demo" })
        // Changing the first name changes the full name shown from Demo User to Dina User.
        first.setText("Dina")
        // The ten digits 9123456789 must be stored as +919123456789.
        a.findViewById<EditText>(R.id.et_phone).setText("9123456789")
        a.tap(R.id.btn_update)
        a.await<ListenerProfileFragment>()
        assertTrue(waitFor { a.findViewById<TextView>(R.id.tv_full_name).text.toString() == "Dina User" })
        assertEquals("+919123456789", store.first("users", Store.`is`("email", "demo@example.com"))["phone_number"].asString)

        a.tap(R.id.tv_delete)
        // button1 is the confirmation dialog's positive button; clicking it sends the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        assertTrue(waitFor { store.first("users", Store.`is`("email", "demo@example.com")) == null })
        // After deletion the app restarts at StartActivity with key_logout true.
        assertTrue(waitFor { shadowOf(a).nextStartedActivity?.let { it.component?.className == StartActivity::class.java.name && it.getBooleanExtra("key_logout", false) } == true })
    }

    @Test
    fun aProfileWithoutALanguageIsShown() {
        // An empty preferred_languages array must still render, leaving the language label blank.
        store.first("users", Store.`is`("email", "demo@example.com")).add("preferred_languages", JsonArray())
        val a = screens.signedInDashboard()
        a.tap(R.id.tv_user_name_initials)
        a.await<ListenerProfileFragment>()
        assertTrue(waitFor { a.findViewById<TextView>(R.id.tv_full_name).text.toString() == "Demo User" })
        assertEquals("", a.findViewById<TextView>(R.id.tv_language).text.toString())
    }

    @Test
    fun settingsChangeLanguageShareLinksAndLogOut() {
        val a = screens.signedInDashboard()
        a.tap(R.id.iv_settings)
        a.await<ListenerSettingsFragment>()
        assertEquals(listOf("Demo User", "demo@example.com", "English"), listOf(R.id.tv_name, R.id.tv_email, R.id.selected_language).map { a.findViewById<TextView>(it).text.toString() })
        a.tap(R.id.cv_language)
        // Picking Hindi stores hi under language in the app's preferences and restarts at
        // StartActivity.
        tapRow(dialogView(R.id.rv_items_list), "Hindi")
        later(200)
        assertTrue(waitFor { shadowOf(a).peekNextStartedActivity() != null })
        val restart = shadowOf(a).nextStartedActivity
        assertEquals(StartActivity::class.java.name, restart.component!!.className)
        assertEquals("hi", a.getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE).getString("language", null))
        // Creating StartActivity from the restart intent, without setup, is enough to see the
        // locale the app applies: hi.
        assertEquals("hi", screens.open(StartActivity::class.java, restart, setup = false).resources.configuration.locales[0].language)

        a.tap(R.id.cv_share_app)
        assertEquals(Intent.ACTION_SEND, (shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        a.tap(R.id.cv_terms_and_conditions)
        // Terms and support open fixed paths on the base host, checked through the started
        // intent's data string.
        assertEquals("http://127.0.0.1/terms-and-conditions", shadowOf(a).nextStartedActivity.dataString)
        a.tap(R.id.cv_support)
        assertEquals("http://127.0.0.1/contact-us", shadowOf(a).nextStartedActivity.dataString)
        a.tap(R.id.tv_label_edit_profile)
        a.await<ListenerProfileFragment>()
        a.onBackPressedDispatcher.onBackPressed()
        a.await<ListenerSettingsFragment>()
        // Logging out starts StartActivity and removes user_data from the preferences.
        a.tap(R.id.btn_logout)
        assertTrue(waitFor { shadowOf(a).peekNextStartedActivity()?.component?.className == StartActivity::class.java.name })
        assertNull(a.getSharedPreferences("EltetixPreference", Context.MODE_PRIVATE).getString("user_data", null))
    }

    /** Tamil, then English again: after each restart Explore shows its layout text "Show all", and settings the version string the code fills in, in that language. */
    @Test
    fun aLanguagePickedInSettingsIsWhatTheRestartedDashboardShows() {
        // A var, because each restart opens a new dashboard activity that the next round of the
        // loop must use.
        var a = screens.signedInDashboard()
        a.tap(R.id.iv_settings)
        // Each triple holds the language row to pick, Explore's show-all label and the version
        // text expected in that language.
        for ((language, showAll, version) in listOf(Triple("Tamil", "அனைத்தையும் காட்டு", "பதிப்பு 3.4.2"), Triple("English", "Show all", "Version 3.4.2"))) {
            a.await<ListenerSettingsFragment>()
            a.tap(R.id.cv_language)
            tapRow(dialogView(R.id.rv_items_list), language)
            later(200)
            // The restart is followed through StartActivity, whose next started activity is the
            // dashboard opened on the next line.
            screens.open(StartActivity::class.java, assertStarts(StartActivity::class.java))
            a = screens.dashboard(assertStarts(ListenerDashboardActivity::class.java))
            a.await<ExploreFragment>()
            assertEquals(showAll, a.findViewById<TextView>(R.id.tv_label_top_episodes_show_all).text.toString())
            a.tap(R.id.iv_settings)
            // Only the word around 3.4.2 changes between languages, so a match shows the runtime
            // string followed the locale.
            assertEquals(version, a.await<ListenerSettingsFragment>().requireView().findViewById<TextView>(R.id.tv_app_version).text.toString())
        }
    }
}

/** Every slot of the day (the keys the app's schedule model reads) plays "Story Time". */
fun liveSchedule(store: Store) {
    // The same slot object is added under every key, so each slot plays show_slug story-time.
    val slot = JsonParser.parseString("""{"title":"Story Time","description":"<p>Stories</p>","image":"","show_slug":"story-time"}""")
    // Keys are taken from the SerializedName annotations of the app's Schedule model, so a renamed
    // or added slot is covered without editing this list; fields without the annotation are
    // skipped.
    val schedule = JsonObject().apply { LiveMetaDataResponse.Schedule::class.java.declaredFields.mapNotNull { it.getAnnotation(SerializedName::class.java) }.forEach { add(it.value, slot) } }
    // Attaches the schedule to the first stream row; with no stream rows this index throws.
    store.all("live_streams")[0].add("schedule", schedule)
}
