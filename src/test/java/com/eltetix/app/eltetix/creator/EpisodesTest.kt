/*
 * Creator-side tests for episodes. They cover listing and filtering by show, uploading with audio
 * from phone storage or from a recording in the app's database, refusing an upload without audio,
 * editing and deleting from an episode's detail, and charting listens. fillNewEpisode brings the
 * create form to the point where only the audio is missing; each upload test then adds audio or
 * submits as is. Outcomes are checked in the backend's store and in the list's names after
 * returning.
 */
package com.eltetix.app.eltetix.creator

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.models.EpisodeListResponse
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.AppDataBase
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordingItem
import com.eltetix.app.eltetix.ui.creator.bottomsheets.AudioPickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.MoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.dashboard.EpisodesFragment
import com.eltetix.app.eltetix.ui.creator.episodes.CreateEpisodeFragment
import com.github.mikephil.charting.charts.LineChart
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EpisodesTest : CreatorBase() {
    private val list get() = v<RecyclerView>(R.id.rv_episode_list)
    // Copied first: the view model fills the list the adapter holds on its IO thread.
    private val names get() = (list.adapter as BaseRecyclerViewAdapter<*, *>).items.toList().map { (it as? EpisodeListResponse.Result)?.name }
    /**
     * The first episode row with exactly this name. Tests of deletion and of a refused upload
     * expect it to be null.
     */
    private fun episode(name: String) = store.first("episodes") { it["name"].asString == name }

    private fun openEpisodes() {
        open()
        drawer(R.id.episodesFragment)
        // Waits for all 12 episodes and for the 4 shows the view model loads for the show filter,
        // so the dropdown has its entries.
        until { names.size == 12 && (frag as EpisodesFragment).mViewModelCreateEpisode.showList.size == 4 }
    }

    private fun openEpisode(name: String) {
        openEpisodes()
        // Scrolls first because RecyclerView binds only rows near the visible area, and
        // findViewHolderForAdapterPosition is null for unbound positions.
        list.scrollToPosition(names.indexOf(name))
        until { list.findViewHolderForAdapterPosition(names.indexOf(name)) != null }
        list.findViewHolderForAdapterPosition(names.indexOf(name))!!.itemView.findViewById<android.view.View>(R.id.cl_item).performClick()
        at(R.id.episodeDetailFragment)
    }

    /** The upload form filled except for its audio file. */
    private fun fillNewEpisode() {
        openEpisodes()
        click(R.id.fab_add_episode)
        at(R.id.createEpisodeFragment)
        until { (frag as CreateEpisodeFragment).mViewModel.showList.size == 4 }
        // The cover icon opens a dropdown whose Gallery entry starts the picker that answerGallery
        // answers.
        click(R.id.iv_episode_cover); pick("Gallery")
        answerGallery()
        until { (frag as CreateEpisodeFragment).mViewModel.isEpisodeCoverImageSelected }
        field("Episode title", "Pilot")
        field("Episode description", "The first one.")
        field("Episode no", "7")
        dropdown(R.id.actv_episode_type, "Bonus")
        click(R.id.iv_add_tag); pick("interview")
        dropdown(R.id.actv_show_dropdown, "Story Time")
    }

    @Test
    fun episodesAreFilteredByShow() {
        openEpisodes()
        dropdown(R.id.actv_show_dropdown, "Tech Talk Weekly")
        until { names.size == 3 }
        assertEquals(listOf(3, 2, 1).map { "Tech Talk Weekly - Episode $it" }, names)
    }

    @Test
    fun uploadAnEpisodeWithItsAudioFile() {
        fillNewEpisode()
        click(R.id.cl_choose_episode_audio_file)
        click(R.id.ll_select_from_phone_storage, sheet<AudioPickerBottomSheetFragment>().requireView())
        answerGallery("tone.wav")
        until { v<TextView>(R.id.tv_episode_file_path).text.endsWith(".wav") }
        click(R.id.btn_upload)
        toast(act.getString(R.string.message_episode_created_successfully))
        at(R.id.episodesFragment)
        val e = episode("Pilot")
        val show = store.first("shows") { it["name"].asString == "Story Time" }["id"].asString
        // shows is stored as a JSON array of show ids, here only Story Time's id.
        assertEquals("[\"$show\"]", e["shows"].toString())
        // The duration of 2 is read from the uploaded tone.wav.
        assertEquals(listOf("The first one.", "Bonus", "7", "interview", "2"),
            listOf(e["description"].asString, e["episode_type"].asString, e["episode_number"].asString, e["tags"].asJsonArray[0].asJsonObject["name"].asString, e["duration"].asString))
        assertTrue(e["episode_image"].asString.contains("/media/"))
        until { names.contains("Pilot") }
    }

    @Test
    fun uploadAnEpisodeFromARecording() {
        // Clearing the cached instance makes getInstance open a database for this test's
        // application.
        AppDataBase.appDataBaseInstance = null
        val wav = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "SochAudioRecord_1.wav").apply { writeBytes(store.media("tone.wav")) }
        // The insert runs on its own thread and is joined, so the recording is stored before the
        // form and the recorder list open.
        Thread { AppDataBase.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).recordItemDataSource
            .insertNewRecordItem(RecordingItem().apply { mName = wav.name; mFilePath = wav.path; mLength = 2000; mTime = System.currentTimeMillis() }) }.apply { start(); join() }
        fillNewEpisode()
        click(R.id.cl_choose_episode_audio_file)
        click(R.id.ll_select_from_soch_recorder_folder, sheet<AudioPickerBottomSheetFragment>().requireView())
        at(R.id.playListFragment)
        val rv = views(frag.requireView()).first { it is RecyclerView } as RecyclerView
        until { rv.findViewHolderForAdapterPosition(0) != null }
        click(R.id.iv_episode_image, rv.findViewHolderForAdapterPosition(0)!!.itemView)
        at(R.id.createEpisodeFragment)
        until { v<TextView>(R.id.tv_episode_file_path).text.toString() == wav.name }
        click(R.id.btn_upload)
        toast(act.getString(R.string.message_episode_created_successfully))
        // The recording's mLength of 2000 becomes a stored duration of 2.
        assertEquals(2, episode("Pilot")["duration"].asInt)
    }

    @Test
    fun anEpisodeWithoutAudioIsRefused() {
        fillNewEpisode()
        click(R.id.btn_upload)
        shows(act.getString(R.string.message_select_episode_audio_file))
        // A refused upload must leave no Pilot row in the store.
        assertNull(episode("Pilot"))
    }

    @Test
    fun editAnEpisodeFromItsDetail() {
        openEpisode("Morning Chai - Episode 2")
        click(R.id.iv_more_actions)
        click(R.id.tv_edit, sheet<MoreActionsBottomSheetFragment>().requireView())
        at(R.id.createEpisodeFragment)
        // Waits until the form is filled with the current title, so the new title is not
        // overwritten by a late load.
        until { views(frag.requireView()).any { it is EditText && it.text.toString() == "Morning Chai - Episode 2" } }
        field("Episode title", "Chai, again")
        click(R.id.iv_add_tag); pick("weekly")
        click(R.id.btn_upload)
        toast(act.getString(R.string.message_episode_edited_successfully))
        val e = episode("Chai, again")
        assertEquals(2, e["episode_number"].asInt)
        // No new audio was chosen, so the file stays the existing tone.wav.
        assertTrue(e["file"].asString.endsWith("tone.wav"))
    }

    @Test
    fun deleteAnEpisodeFromItsDetail() {
        openEpisode("Story Time - Episode 1")
        click(R.id.iv_more_actions)
        click(R.id.tv_delete, sheet<MoreActionsBottomSheetFragment>().requireView())
        click(R.id.btn_yes, dialog())
        toast("deleted")
        at(R.id.episodesFragment)
        // The 12 episodes less the deleted one.
        until { names.size == 11 }
        assertNull(episode("Story Time - Episode 1"))
    }

    @Test
    fun analyticsChartTheListensOfAnEpisode() {
        val e = episode("Health Matters - Episode 3")["id"].asString
        // Milliseconds in a day; the plays are dated 1, 1 and 3 days ago.
        val day = 86_400_000L
        // Three plays by two users, so the screen shows 3 all-time listens and 2 unique listens.
        listOf(1 to "u1", 1 to "u2", 3 to "u1").forEach { (ago, user) ->
            store.add("plays", com.google.gson.Gson().toJsonTree(mapOf("episode_played" to e, "user" to user, "duration_played" to 30,
                "received_at" to Instant.ofEpochMilli(System.currentTimeMillis() - ago * day).toString())).asJsonObject)
        }
        openEpisode("Health Matters - Episode 3")
        click(R.id.iv_episode_analytics)
        at(R.id.analyticsFragment)
        until { v<TextView>(R.id.tv_all_time_listens).text.toString() == "3" }
        assertEquals("2", v<TextView>(R.id.tv_unique_listens).text.toString())
        val entries = v<LineChart>(R.id.line_chart).lineData.dataSets[0].entries
        assertEquals(listOf(1f, 2f), entries.map { it.y })
        // Switching to performance redraws the same line_chart with another series, which is read
        // again below.
        click(R.id.ll_episode_performance)
        assertEquals(listOf(2f, 1f), v<LineChart>(R.id.line_chart).lineData.dataSets[0].entries.map { it.y })
    }
}
