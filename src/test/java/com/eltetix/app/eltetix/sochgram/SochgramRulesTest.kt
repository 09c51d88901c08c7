/*
 * Robolectric tests for sochgram clips against a backend rule whose Store the tests seed, read and
 * change directly. The create form needs a valid range and a community, and a request past the end
 * of the audio stores nothing. Likes and saves can be undone, saved clips open their show, and
 * delete asks before acting. Edits send a new title and a picked picture, and a sheet and the edit
 * arguments survive rotation and parceling. Most tests mark or alter Store data, open a signed-in
 * dashboard through the Screens rule and tap through to a screen. They then assert on views,
 * toasts or Store contents. The soch, demo and mark helpers all work on the Store obtained from
 * the backend rule.
 */
package com.eltetix.app.eltetix.sochgram

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.BuildConfig
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.Categories
import com.eltetix.app.eltetix.data.models.DraftUserSochgramResponse
import com.eltetix.app.eltetix.recreated
import com.eltetix.app.eltetix.ui.listener.dashboard.MySochFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.SochgramsFragment
import com.eltetix.app.eltetix.ui.listener.show.ShowAllEpisodeListFragment
import com.eltetix.app.eltetix.ui.listener.sochgram.EditSochgramFragment
import com.eltetix.app.eltetix.ui.listener.sochgram.EditSochgramFragmentArgs
import com.eltetix.app.eltetix.ui.listener.sochgram.SavedSochgramListFragment
import com.eltetix.app.eltetix.ui.listener.sochgram.SavedSochgramListFragmentDirections
import com.eltetix.app.eltetix.waitFor
import com.eltetix.backend.Store
import com.google.gson.JsonNull
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SochgramRulesTest {
    /**
     * The backend rule supplies the Store every helper reads and writes; the Screens rule provides
     * signedInDashboard.
     */
    @get:Rule val backend = BackendRule()
    @get:Rule val screens = Screens()
    /**
     * Read through a getter, so each access asks the rule's backend for its store.
     */
    private val store: Store get() = backend.backend.store()
    /**
     * Returns the first sochgram with exactly this title; the edit tests use it to find clips by
     * their new titles.
     */
    private fun soch(title: String) = store.first("sochgrams", Store.`is`("title", title))
    /**
     * Returns the id of the seeded demo user, whose likes and saves mark() records.
     */
    private fun demo() = Store.str(store.first("users", Store.`is`("email", "demo@example.com")), "id")

    /** Marks a seeded clip liked or saved by the demo user, as an earlier session would have left it. */
    private fun mark(col: String, title: String) = store.add(col, com.google.gson.JsonObject().apply {
        // Each record pairs the demo user's id with the clip's id, which is what the undo test
        // expects to be removed by clip id.
        addProperty("user", demo()); addProperty("sochgram", Store.str(soch(title), "id"))
    })

    @Test
    fun createWaitsForAClipOf10To120SecondsAndACommunity() {
        longEpisode(store, 150)
        val a = screens.signedInDashboard()
        openCreateScreen(a)
        val create = a.findViewById<View>(R.id.btn_create_sochgram)
        val note = a.findViewById<View>(R.id.tv_label_note)
        // The note stays visible while the chosen range is not accepted and disappears after the
        // second drag. Then a toast asks for a community, and create stays unclickable.
        assertTrue(note.isShown)
        drag(a, 1.0, 0.05)
        assertTrue(note.isShown)
        drag(a, 0.05, 0.5)
        assertFalse(note.isShown)
        assertEquals("Select community", ShadowToast.getTextOfLatestToast())
        assertFalse(create.isClickable)
        a.tap(R.id.iv_add_communities)
        tapRow(dialogView(R.id.rv_tags), "Music")
        // Applying one community from the tag dialog is what makes create clickable.
        dialogView<View>(R.id.btn_apply).performClick()
        assertTrue(create.isClickable)
    }

    @Test
    fun aRangePastTheEndOfTheAudioSendsNoClip() {
        longEpisode(store, 5)
        val url = BuildConfig.eltetixBaseUrl + "media/long.wav"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(40_000, 0)) // the player reports 40 s, the file holds 5
        // This count is compared afterwards to show that no clip was added.
        val before = store.all("sochgrams").size
        val a = screens.signedInDashboard()
        openCreateScreen(a)
        drag(a, 0.0, 0.5) // 20 to 40 s
        a.tap(R.id.iv_add_communities)
        tapRow(dialogView(R.id.rv_tags), "Music")
        dialogView<View>(R.id.btn_apply).performClick()
        a.tap(R.id.btn_create_sochgram)
        // The trim still runs and leaves a non-empty file in the cache directory, waited for up to
        // 30 s.
        assertTrue(waitFor(30) { a.cacheDir.listFiles()!!.any { it.name.startsWith("eltetix_trim_audio_recording") && it.length() > 0 } })
        // Yet within five more seconds no sochgram is stored, since the requested range lies past
        // the real end of the audio.
        assertFalse(waitFor(5) { store.all("sochgrams").size > before })
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the spinner is gone, the form is back
    }

    @Test
    fun likedAndSavedClipsAreUndoneByClipIdAndAClipWithoutShowSaysSo() {
        mark("soch_likes", "Best of Morning Chai")
        mark("soch_saves", "Best of Morning Chai")
        // Clearing the show reference sets up the toast checked at the end.
        soch("Best of Morning Chai").add("show", JsonNull.INSTANCE)
        val a = screens.signedInDashboard()
        a.tap(R.id.sochgramsFragment)
        a.await<SochgramsFragment>()
        val feed = a.findViewById<RecyclerView>(R.id.rv_sochgram_feeds)
        val row = row(feed, "Best of Morning Chai")
        // The one like marked above shows as a count of one.
        assertEquals("1", row.findViewById<TextView>(R.id.tv_total_likes).text.toString())
        row.findViewById<View>(R.id.ll_total_likes).performClick()
        row.findViewById<View>(R.id.iv_save_sochgram).performClick()
        // Tapping like and save undoes both, and the matching Store records disappear.
        assertTrue(waitFor { store.all("soch_likes").isEmpty() && store.all("soch_saves").isEmpty() })
        assertEquals("0", row.findViewById<TextView>(R.id.tv_total_likes).text.toString())
        row.findViewById<View>(R.id.cl_sochgram_detail_container).performClick()
        // With no show linked, opening the clip shows this toast instead of navigating.
        assertEquals("Sochgram is not linked with any shows", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savedClipsAreListedAndOpenTheirShow() {
        mark("soch_saves", "Best of Tech Talk Weekly")
        val a = screens.signedInDashboard()
        a.tap(R.id.mySochFragment)
        a.await<MySochFragment>()
        a.tap(R.id.cv_saved_sochgram)
        a.await<SavedSochgramListFragment>()
        val list = a.findViewById<RecyclerView>(R.id.rv_saved_sochgram)
        // The list must hold exactly the one saved clip.
        assertTrue(waitFor { list.childCount == 1 && list.withText("Best of Tech Talk Weekly") != null })
        list.getChildAt(0).findViewById<View>(R.id.cl_sochgram_detail_container).performClick()
        a.await<ShowAllEpisodeListFragment>()
        later(300)
        // Opening the clip lands on its show's episode list with the show name filled in.
        assertTrue(waitFor { a.findViewById<TextView>(R.id.tv_show_name).text.toString() == "Tech Talk Weekly" })
    }

    @Test
    fun deleteAsksFirstAndAClipWithoutImageIsEdited() {
        // Removing the image checks that an edit without a picture still succeeds.
        soch("Best of Morning Chai").add("sochgram_image", JsonNull.INSTANCE)
        val a = screens.signedInDashboard()
        a.tap(R.id.mySochFragment)
        a.await<MySochFragment>()
        a.tap(R.id.cv_my_sochgram)
        a.await<SavedSochgramListFragment>()
        moreOn(a, "Best of Tech Talk Weekly", R.id.tv_label_delete_sochgram)
        // Declining the delete must keep the clip, which the last assertion checks.
        dialogView<View>(R.id.btn_no).performClick()
        moreOn(a, "Best of Morning Chai", R.id.tv_label_edit_sochgram)
        a.await<EditSochgramFragment>()
        a.findViewById<EditText>(R.id.et_sochgram_title).setText("Chai, no picture")
        a.tap(R.id.btn_edit_sochgram)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Sochgram updated successfully" })
        // The edit is stored under the new title.
        assertNotNull(soch("Chai, no picture"))
        assertNotNull(soch("Best of Tech Talk Weekly"))
    }

    @Test
    fun editSendsANewlyPickedPicture() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A real image from the store's media is written to the cache, so a file URI can be
        // returned as the gallery result.
        val picked = File(app.cacheDir, "picked.png").apply { writeBytes(store.media("cover3.png")) }
        val a = screens.signedInDashboard()
        a.tap(R.id.mySochFragment)
        a.await<MySochFragment>()
        a.tap(R.id.cv_my_sochgram)
        a.await<SavedSochgramListFragment>()
        moreOn(a, "Best of Morning Chai", R.id.tv_label_edit_sochgram)
        val edit = a.await<EditSochgramFragment>()
        a.tap(R.id.iv_edit_audio_pic)
        dialogView<View>(R.id.ll_select_from_gallery).performClick()
        idle()
        // The started gallery intent is answered with RESULT_OK and the file URI.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The view model holds the picked image as an absolute file path once the result is
        // handled.
        assertTrue(waitFor { edit.mViewModel.sochgramImage?.startsWith("/") == true })
        a.tap(R.id.btn_edit_sochgram)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Sochgram updated successfully" })
        val image = Store.str(soch("Best of Morning Chai"), "sochgram_image")
        // The stored image becomes a new media URL, not the seeded cover1.png, and the uploaded
        // bytes exist in the Store.
        assertTrue(image.startsWith(BuildConfig.eltetixBaseUrl + "media/") && !image.endsWith("cover1.png"))
        assertTrue(store.media(image.substringAfterLast("/")).isNotEmpty())
    }

    @Test
    fun theAudioNameSheetOutlivesARotation() {
        longEpisode(store, 40)
        val a = screens.signedInDashboard()
        openCreateScreen(a)
        a.tap(R.id.iv_edit_audio_name)
        idle()
        // Recreating the activity must bring the audio name sheet back under its tag.
        val again = a.recreated()
        assertTrue(waitFor { again.screen.childFragmentManager.findFragmentByTag("edit_audio_name_bottom_dialog_fragment")?.isAdded == true })
    }

    @Test
    fun theEditScreensCommunitiesOutliveAParcel() {
        val community = Categories().apply { add(DraftUserSochgramResponse.Result.Category(3, "Music")) }
        // Builds the edit screen's arguments with one community, id 3 and name Music.
        val directions = SavedSochgramListFragmentDirections.ActionSavedSochgramListFragmentToEditSochgramFragment(
            community, "s1", null, "Chai", false, true)
        val parcel = Parcel.obtain()
        // Writing the arguments bundle to a parcel and reading it back is the round trip Android
        // applies when saving fragment state.
        directions.arguments.writeToParcel(parcel, 0)
        // Rewinding to position 0 is needed before reading, or the read would start after the
        // written data.
        parcel.setDataPosition(0)
        val restored = EditSochgramFragmentArgs.fromBundle(Bundle.CREATOR.createFromParcel(parcel))
        // The restored community must still carry id 3 and the name Music.
        assertEquals(listOf(3 to "Music"), restored.community.map { it.id to it.name })
    }
}
