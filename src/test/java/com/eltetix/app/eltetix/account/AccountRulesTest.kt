/*
 * Robolectric tests of account rules as a user meets them. A push message becomes a notification
 * that reopens the app, and the profile editor refuses a bad phone number. A listener with no
 * profile is routed to create one. A guest's like asks them to log in, while a signed-in user's
 * dislike replaces their like. Each test opens the dashboard through Screens and taps views. It
 * then checks both the screen and the backend's Store, using waitFor because replies arrive from
 * other threads.
 */
package com.eltetix.app.eltetix.account

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.sochgram.Screens
import com.eltetix.app.eltetix.sochgram.await
import com.eltetix.app.eltetix.sochgram.dialogView
import com.eltetix.app.eltetix.sochgram.later
import com.eltetix.app.eltetix.sochgram.screen
import com.eltetix.app.eltetix.sochgram.tap
import com.eltetix.app.eltetix.sochgram.tapRow
import com.eltetix.app.eltetix.sochgram.withText
import com.eltetix.app.eltetix.ui.common.activities.StartActivity
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.live.LiveBroadcastListenerFragment
import com.eltetix.app.eltetix.ui.listener.profile.ListenerEditProfileFragment
import com.eltetix.app.eltetix.ui.listener.profile.ListenerProfileFragment
import com.eltetix.app.eltetix.ui.listener.show.ShowAllEpisodeListFragment
import com.eltetix.app.eltetix.util.FirebaseNotificationService
import com.eltetix.app.eltetix.waitFor
import com.eltetix.backend.Store
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    @get:Rule val backend = BackendRule()
    @get:Rule val screens = Screens()
    /**
     * A getter, not a field, because the rule creates the backend anew in before(), after this
     * class is constructed.
     */
    private val store: Store get() = backend.backend.store()
    /**
     * Re-reads the user row from the Store on each call, so assertions see the state after the
     * app's requests.
     */
    private fun user(email: String) = store.first("users", Store.`is`("email", email))

    @Test
    fun pushMessageShowsANotificationThatOpensTheApp() {
        val service = Robolectric.setupService(FirebaseNotificationService::class.java)
        // The message's slug_id must come back as an extra on the notification's intent, as
        // checked below.
        service.onMessageReceived(RemoteMessage(mapOf("title" to "New episode", "body" to "Story Time - Episode 4", "slug_id" to "story-time"), null))
        // single() fails if the service posted no notification or more than one.
        val shown = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New episode", shown.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the Intent that the notification's PendingIntent wraps, so its target and
        // extras are checked without firing it.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, open.component!!.className)
        assertEquals("story-time", open.getStringExtra("slug_id"))
    }

    @Test
    fun aBadPhoneNumberIsRefused() {
        val a = screens.signedInDashboard()
        a.tap(R.id.tv_user_name_initials)
        a.await<ListenerProfileFragment>()
        // Waiting for the phone number shows that the profile has finished loading before editing
        // starts.
        assertTrue(waitFor { a.findViewById<TextView>(R.id.tv_phone_no).text.isNotEmpty() })
        a.tap(R.id.iv_edit)
        a.await<ListenerEditProfileFragment>()
        // The edit form fills asynchronously; editing before the first name appears would race
        // against the loaded values.
        assertTrue(waitFor { a.findViewById<TextInputLayout>(R.id.til_first_name).editText!!.text.toString() == "Demo" })
        a.findViewById<EditText>(R.id.et_phone).setText("12345")
        a.tap(R.id.btn_update)
        // The refusal is checked right after the tap, and the stored number below stays the seeded
        // one, so validation stops the update before any request.
        assertEquals("Enter valid phone number", ShadowToast.getTextOfLatestToast())
        assertTrue(a.screen is ListenerEditProfileFragment)
        assertEquals("+919876543210", user("demo@example.com")["phone_number"].asString)
    }

    @Test
    fun aListenerWithoutProfileIsSentToCreateOne() {
        // has_profile false is what sends the initials tap to the edit form instead of the profile
        // page.
        store.addUser("new@example.com", "demo1234", "Nina", "Rao").addProperty("has_profile", false)
        val a = screens.signedInDashboard("new@example.com")
        a.tap(R.id.tv_user_name_initials)
        a.await<ListenerEditProfileFragment>()
        val age = a.window.decorView.field("Age")
        // A new profile shows an age of 0 once the form has loaded its data.
        assertTrue(waitFor { age.text.toString() == "0" })
        age.setText("31")
        a.findViewById<EditText>(R.id.et_phone).setText("9988776655")
        pick(a, R.id.actv_gender_dropdown, "Woman")
        pick(a, R.id.actv_language_dropdown, "Tamil")
        // The category list needs an explicit submit tap, unlike the one-choice lists.
        pick(a, R.id.actv_category_dropdown, "News", submit = true)
        a.tap(R.id.btn_update)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Profile updated successfully" })
        assertTrue(user("new@example.com")["has_profile"].asBoolean)
        // Store.str reads each stored value as a string. The typed 9988776655 is stored as
        // +919988776655, and the picked options are stored as the ids 2, [3] and [2].
        assertEquals(listOf("+919988776655", "31", "2", "[3]", "[2]"), listOf("phone_number", "age", "gender", "preferred_languages", "categories").map { Store.str(user("new@example.com"), it) })
    }

    /** Opens a dropdown of the edit-profile form (a second after the last tap, as its click guard wants) and picks [item]; a one-choice list submits itself. */
    private fun pick(a: ListenerDashboardActivity, field: Int, item: String, submit: Boolean = false) {
        // 1100 ms leaves a margin over the guard's one second, so the previous tap no longer
        // blocks this one.
        later(1100)
        a.tap(field)
        tapRow(dialogView(R.id.rv_items_list), item)
        if (submit) dialogView<View>(R.id.btn_submit).performClick()
        // Lets the dialog's dismissal and the field update run before the next pick or the update
        // tap.
        later(200)
    }

    private fun View.field(hint: String): EditText = when {
        this is EditText && this.hint == hint -> this
        // Children are searched in turn. runCatching swallows the NoSuchElementException of
        // branches with no match, and firstNotNullOf throws its own NoSuchElementException when no
        // child matches.
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).field(hint) }.getOrNull() }
        else -> throw NoSuchElementException(hint)
    }

    @Test
    fun guestsAreAskedToLogInAndADislikeReplacesTheLike() {
        // Fills every schedule slot, so the live screen shows Story Time whatever the clock reads.
        liveSchedule(store)
        val guest = screens.dashboard()
        guest.tap(R.id.liveBroadcastListenerFragment)
        guest.await<LiveBroadcastListenerFragment>()
        assertTrue(waitFor { guest.findViewById<TextView>(R.id.tv_audio_name).text.toString() == "Story Time" })
        guest.tap(R.id.iv_like)
        assertTrue(waitFor { later(20); guest.window.decorView.withText("Please login") != null }) // a snackbar waits on the clock for an earlier one to leave

        // A second, signed-in dashboard repeats the flow, and this time each vote is written to
        // the Store's live_votes.
        val a = screens.signedInDashboard()
        a.tap(R.id.liveBroadcastListenerFragment)
        a.await<LiveBroadcastListenerFragment>()
        assertTrue(waitFor { a.findViewById<TextView>(R.id.tv_audio_name).text.toString() == "Story Time" })
        a.tap(R.id.iv_like)
        assertTrue(waitFor { store.first("live_votes", Store.`is`("vote", "like")) != null })
        a.tap(R.id.iv_disLike)
        // The votes must be exactly one dislike, so the dislike replaces the like row instead of
        // adding a second one.
        assertTrue(waitFor { store.all("live_votes").map { Store.str(it, "vote") } == listOf("dislike") })
        a.tap(R.id.cv_imageview)
        a.await<ShowAllEpisodeListFragment>()
        // Moves the clock on so that work the show page posts with a delay runs before its title
        // is read.
        later(300)
        assertTrue(waitFor { a.findViewById<TextView>(R.id.tv_show_name).text.toString() == "Story Time" })
    }
}
