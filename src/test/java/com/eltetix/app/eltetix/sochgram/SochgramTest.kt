/*
 * Drives the listener's sochgram screens end to end under Robolectric and then checks what reached
 * the backend's Store: a clip cut from an episode, a clip made from the user's own recording, the
 * feed's like, save, share and community filter, and deleting and editing clips. Each test starts
 * from a signed-in dashboard given by the Screens rule and moves between fragments by tapping,
 * waiting for each screen with await before touching its views. Results are read back from the
 * store by title through soch. Clip lengths are measured on the stored media with ffprobe through
 * seconds, so that tool must be on the machine's path.
 */
package com.eltetix.app.eltetix.sochgram

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.recorder.recorderDevice
import com.eltetix.app.eltetix.recorder.recordingFiles
import com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording.RecordFragment
import com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist.PlayListFragment
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.dashboard.AddSochgramFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.MySochFragment
import com.eltetix.app.eltetix.ui.listener.dashboard.SochgramsFragment
import com.eltetix.app.eltetix.ui.listener.playaudio.AudioPlayerFragment
import com.eltetix.app.eltetix.ui.listener.show.ShowAllEpisodeListFragment
import com.eltetix.app.eltetix.ui.listener.sochgram.CreateSochgramFragment
import com.eltetix.app.eltetix.ui.listener.sochgram.EditSochgramFragment
import com.eltetix.app.eltetix.ui.listener.sochgram.SavedSochgramListFragment
import com.eltetix.app.eltetix.waitFor
import com.eltetix.backend.Store
import com.google.gson.JsonObject
import java.io.File
import org.junit.Assert.assertEquals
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
class SochgramTest {
    @get:Rule val backend = BackendRule()
    @get:Rule val screens = Screens()
    /**
     * A getter rather than a stored value, so every use reads the store of the backend the rule
     * holds for the current test.
     */
    private val store: Store get() = backend.backend.store()

    /**
     * The stored sochgram with this exact title, or null when there is none; the delete test
     * relies on the null.
     */
    private fun soch(title: String): JsonObject? = store.first("sochgrams", Store.`is`("title", title))

    @Test
    fun createsADraftClipCutFromAnEpisode() {
        // An episode 40 seconds long; its id must later match the new clip's episode field.
        val episode = longEpisode(store, 40)
        val a = screens.signedInDashboard()
        openCreateScreen(a)
        val right = a.findViewById<TextView>(R.id.tv_right_range_seek_bar)
        // The right end of the range starts at the episode's full length of 40 s.
        assertEquals("00:00:40", right.text.toString())

        // The drag ends at half the track, so the right end falls from 40 s to 20 s, which is the
        // length the stored clip must have.
        drag(a, 1.0, 0.5)
        assertEquals("00:00:20", right.text.toString())
        // The clip is renamed in a dialog, and that title is how soch finds the record afterwards.
        a.tap(R.id.iv_edit_audio_name)
        dialogView<EditText>(R.id.et_audio_name).setText("Chai clip")
        dialogView<View>(R.id.btn_save).performClick()
        // Technology is the only community picked, and the store keeps it as the category list
        // [3].
        a.tap(R.id.iv_add_communities)
        tapRow(dialogView(R.id.rv_tags), "Technology")
        dialogView<View>(R.id.btn_apply).performClick()
        // Choosing draft is what makes is_published false below.
        a.tap(R.id.rb_draft)
        a.tap(R.id.btn_create_sochgram)

        // Creating is asynchronous, so the test waits up to 30 for the success toast before
        // reading the store.
        assertTrue(waitFor(30) { ShadowToast.getTextOfLatestToast() == "Sochgram created successfully" })
        val made = soch("Chai clip")!!
        assertEquals(false, made["is_published"].asBoolean)
        assertEquals("[3]", made["categories"].toString())
        assertEquals(Store.str(episode, "id"), Store.str(made, "episode"))
        // The stored file is measured itself, within half a second, while duration is the figure
        // the app sent.
        assertEquals(20.0, seconds(Store.str(made, "clipped_file")), 0.5)
        assertEquals(20, made["duration"].asInt)
        // Once the clip is created, the app starts the listener dashboard activity.
        assertEquals(ListenerDashboardActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun myRecordingBecomesASochgramOnceItHasACover() {
        recorderDevice()
        val a = screens.signedInDashboard()
        tapRow(a.findViewById(R.id.rv_top_episodes), "Morning Chai - Episode 3")
        a.await<AudioPlayerFragment>()
        a.tap(R.id.iv_create_sochgram)
        a.await<AddSochgramFragment>()
        a.tap(R.id.cv_record_sochgram)
        a.await<RecordFragment>()
        idle() // the recording service connects
        a.tap(R.id.btn_record)
        // By the arithmetic of the length check at the end of this test (44 bytes, then 88,200
        // bytes a second), this waits until the single recording file holds more than 12 seconds.
        assertTrue(waitFor { recordingFiles().singleOrNull()?.let { it.length() > 44 + 88_200L * 12 } == true })
        // A second tap stops recording, and the Saved toast confirms the file was written.
        a.tap(R.id.btn_record)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Saved") == true })
        val recording = recordingFiles().single()
        a.tap(R.id.btn_recordings)
        a.await<PlayListFragment>()
        // Each row in the recordings list has an add button on its image, and that button must be
        // shown before it is clicked.
        val add = row(a.findViewById(R.id.rv_audio_recording_list), recording.name).findViewById<View>(R.id.iv_episode_image)
        assertTrue(add.isShown)
        add.performClick()
        val create = a.await<CreateSochgramFragment>()
        shadowOf(create.mediaPlayer).invokePreparedListener() // as in openCreateScreen
        // The create screen receives the recording's path instead of an episode.
        assertEquals(recording.path, create.args.audioPath)
        // The title defaults to the file name and the host line to the signed-in user.
        assertEquals(listOf(recording.name, "By Demo User"), listOf(R.id.tv_audio_name, R.id.tv_host_names).map { a.findViewById<TextView>(it).text.toString() })
        a.tap(R.id.iv_add_communities)
        tapRow(dialogView(R.id.rv_tags), "Technology")
        dialogView<View>(R.id.btn_apply).performClick()
        a.tap(R.id.btn_create_sochgram)
        // later(20) runs again on every poll until the image prompt appears in the window.
        assertTrue(waitFor { later(20); a.window.decorView.withText("Select sochgram image") != null }) // no cover yet: nothing is sent
        assertNull(soch(recording.name))

        shadowOf(a.application).grantPermissions(Manifest.permission.CAMERA)
        a.tap(R.id.iv_add_audio_pic)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1) // gallery
        // A cover from the store's media is copied into the cache so the app can be handed a file
        // URI.
        val picked = File(a.cacheDir, "picked.png").apply { writeBytes(store.media("cover3.png")) }
        // The pending pick request is answered as a gallery would answer it, with the copied
        // file's URI.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The test waits for the view model to hold the image before tapping create again.
        assertTrue(waitFor { create.mViewModel.sochgramImage != null })
        a.tap(R.id.btn_create_sochgram)
        assertTrue(waitFor(30) { ShadowToast.getTextOfLatestToast() == "Sochgram created successfully" })
        val made = soch(recording.name)!!
        // The expected length comes from the WAV size, (size − 44) / 88,200 seconds; a file of
        // 1,058,444 bytes gives 12.0.
        assertEquals((recording.length() - 44) / 88_200.0, seconds(Store.str(made, "clipped_file")), 0.5)
        // The cover URL's last path part must name non-empty stored media.
        assertTrue(store.media(Store.str(made, "sochgram_image").substringAfterLast("/")).isNotEmpty())
    }

    @Test
    fun feedPlaysClipsTakesLikesAndSavesAndFiltersByCommunity() {
        val a = screens.signedInDashboard()
        a.tap(R.id.sochgramsFragment)
        a.await<SochgramsFragment>()
        val feed = a.findViewById<RecyclerView>(R.id.rv_sochgram_feeds)
        // Like and save are both tapped on this one row before the store is checked.
        val row = row(feed, "Best of Morning Chai")
        row.findViewById<View>(R.id.ll_total_likes).performClick()
        row.findViewById<View>(R.id.iv_save_sochgram).performClick()
        val id = Store.str(soch("Best of Morning Chai"), "id")
        // Each record comes from its own request, so the test waits until both exist.
        assertTrue(waitFor { store.first("soch_likes", Store.`is`("sochgram", id)) != null && store.first("soch_saves", Store.`is`("sochgram", id)) != null })
        // The row's like count shows the single like.
        assertEquals("1", row.findViewById<TextView>(R.id.tv_total_likes).text.toString())

        row.findViewById<View>(R.id.iv_share).performClick()
        // Sharing starts a chooser, and the actual share intent is carried inside it as
        // EXTRA_INTENT.
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Listen to my sochgram on - Comedy"))

        val chips = a.findViewById<RecyclerView>(R.id.rv_sochgram_category)
        // The chip list must have loaded more than one entry before one is picked.
        assertTrue(chips.childCount > 1)
        tapRow(chips, "#Technology")
        // Filtering by Technology must leave exactly one clip, the one from Tech Talk Weekly.
        assertTrue(waitFor { feed.adapter!!.itemCount == 1 && feed.getChildAt(0)?.withText("Best of Tech Talk Weekly") != null })
        // Tapping the clip's details opens its show's episode list.
        feed.getChildAt(0).findViewById<View>(R.id.cl_sochgram_detail_container).performClick()
        a.await<ShowAllEpisodeListFragment>()
        later(300)
        assertTrue(waitFor { a.findViewById<TextView>(R.id.tv_show_name).text.toString() == "Tech Talk Weekly" })
    }

    @Test
    fun myClipsAreDeletedAndEditedIntoDrafts() {
        // This is a var because the edit ends by starting a new dashboard, and the test then
        // drives that one.
        var a = screens.signedInDashboard()
        a.tap(R.id.mySochFragment)
        a.await<MySochFragment>()
        a.tap(R.id.cv_my_sochgram)
        a.await<SavedSochgramListFragment>()
        // Delete is chosen from this clip's menu and then confirmed in the dialog.
        moreOn(a, "Best of Tech Talk Weekly", R.id.tv_label_delete_sochgram)
        dialogView<View>(R.id.btn_yes).performClick()
        assertTrue(waitFor { soch("Best of Tech Talk Weekly") == null })
        // After a delete the app returns to My Soch, so the list must be opened again for the
        // edit.
        a.await<MySochFragment>()

        a.tap(R.id.cv_my_sochgram)
        a.await<SavedSochgramListFragment>()
        moreOn(a, "Best of Morning Chai", R.id.tv_label_edit_sochgram)
        a.await<EditSochgramFragment>()
        a.findViewById<EditText>(R.id.et_sochgram_title).setText("Chai highlights")
        // Saving as a draft is what makes is_published false.
        a.tap(R.id.rb_draft)
        a.tap(R.id.btn_edit_sochgram)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Sochgram updated successfully" })
        assertEquals(false, soch("Chai highlights")!!["is_published"].asBoolean)

        // The edit starts a fresh dashboard activity, which is built from that intent and used for
        // the rest of the test.
        a = screens.dashboard(shadowOf(a).nextStartedActivity!!)
        a.tap(R.id.mySochFragment)
        a.await<MySochFragment>()
        a.tap(R.id.cv_draft_sochgram)
        a.await<SavedSochgramListFragment>()
        // The renamed clip now appears in the drafts list.
        assertTrue(waitFor { a.findViewById<View>(R.id.rv_saved_sochgram).withText("Chai highlights") != null })
    }

    /** Length in seconds of a stored media file, as ffprobe reads it. */
    private fun seconds(url: String): Double {
        // The media is written to a temporary file because ffprobe reads from a path.
        val f = File.createTempFile("clip", ".mp3").apply { writeBytes(store.media(url.substringAfterLast("/"))) }
        // ffprobe prints only the container's duration, as a bare number.
        val p = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", f.path).start()
        return p.inputStream.bufferedReader().readText().trim().toDouble()
    }
}
