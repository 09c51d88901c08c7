/*
 * Tests the creator's show screens against the test backend, which starts with four shows. The
 * tests page the list, create a show with tags, picture, intro audio and dropdowns, refuse a
 * nameless one, edit one across a recreation, count plays in analytics, and play and then delete
 * from the show detail. A second class imports a show from an RSS feed confirmed by an OTP. Each
 * test reads the backend's store afterwards to check what the app sent.
 */
package com.eltetix.app.eltetix.creator

import android.Manifest
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.creator.bottomsheets.AddAndSelectTagBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.AudioPickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.CreatorMoreActionsBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.ImagePickerBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.PlayAudioBottomSheetFragment
import com.eltetix.app.eltetix.recreated
import com.eltetix.app.eltetix.ui.creator.shows.CreateNewShowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

class ShowsTest : CreatorBase() {
    private val list get() = v<RecyclerView>(R.id.rv_show_list)
    // Copied first: the view model fills the list the adapter holds on its IO thread.
    private val names get() = (list.adapter as BaseRecyclerViewAdapter<*, *>).items.toList().map { (it as? com.eltetix.app.eltetix.data.models.ShowListResponse.Result)?.name }

    /**
     * Waits for the named show to appear before tapping it, since the list fills from the network.
     */
    private fun openShow(name: String) {
        open()
        drawer(R.id.showsFragment)
        until { names.contains(name) }
        tap(list, names.indexOf(name))
        at(R.id.showDetailFragment)
    }

    /**
     * The 33 seeded shows plus the 4 existing ones make 37. The first page holds 30, and scrolling
     * to row 29 appends a null row while the next 7 load.
     */
    @Test
    fun myShowsArePagedInThirties() {
        repeat(33) { seed("shows", "name" to "Extra $it", "is_published" to true) }
        open()
        drawer(R.id.showsFragment)
        until { names.size == 30 }
        list.scrollToPosition(29)
        until { names.lastOrNull() == null && names.size == 31 }
        later(2000)
        until { names.size == 37 }
        // Morning Chai, one of the existing shows, must come last, and the set size proves that no
        // show was listed twice.
        assertEquals("Morning Chai", names.last())
        assertEquals(37, names.toSet().size)
    }

    @Test
    fun createAShowWithAllItsParts() {
        seed("channels", "name" to "Talks")
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        addShowBy(R.id.cl_create_new_eltetix, R.id.createNewShowFragment)
        // The host dropdown is filled later, so the form must have its host list first.
        until { (frag as CreateNewShowFragment).mViewModel.hostList.isNotEmpty() }
        type(R.id.et_show_name, "Night Owls")
        type(R.id.et_show_description, "Late talk.")
        click(R.id.iv_add_tag)
        val tags = sheet<AddAndSelectTagBottomSheetFragment>()
        // Types a new tag, adds it through the sheet's add icon, selects the first tag row and
        // applies.
        tags.mViewBinding.searchViewAddSearchTag.setText("latenight")
        click(R.id.iv_add_tag, tags.requireView())
        tap(tags.mViewBinding.rvTags, 0)
        click(R.id.btn_apply, tags.requireView())
        click(R.id.iv_show_image)
        click(R.id.ll_select_from_gallery, sheet<ImagePickerBottomSheetFragment>().requireView())
        answerGallery()
        until { (frag as CreateNewShowFragment).mViewModel.isShowImageSelected }
        click(R.id.cl_choose_intro_audio_file)
        click(R.id.ll_select_from_phone_storage, sheet<AudioPickerBottomSheetFragment>().requireView())
        answerGallery("tone.wav")
        until { v<android.widget.TextView>(R.id.tv_intro_audio_file_path).text.toString() == "tone.wav" }
        choose("Explicit: yes")
        dropdown(R.id.actv_rating_dropdown, "U/A 13+")
        dropdown(R.id.actv_channel_dropdown, "Talks")
        // Comedy and Music are stored as category ids 1 and 4.
        dropdown(R.id.actv_category_dropdown, "Comedy", "Music")
        dropdown(R.id.actv_language_dropdown, "Hindi")
        dropdown(R.id.actv_host_dropdown, "Asha Rao")
        click(R.id.btn_publish)
        toast("created")
        at(R.id.episodesFragment)
        val s = store.first("shows") { it["name"].asString == "Night Owls" }
        assertEquals("Late talk.", s["description"].asString)
        assertEquals("[latenight, talk]", s["tags"].asJsonArray.map { it.asJsonObject["name"].asString }.sorted().toString())
        // The JSON array prints as [1,4]; the replace turns it into [1, 4] to match.
        assertEquals("[1, 4]", s["categories"].toString().replace(",", ", "))
        assertEquals(2, s["language"].asInt)
        assertEquals("U/A 13+", s["rating"].asString)
        assertEquals(1, s["channels"].asJsonArray.size())
        assertEquals(1, s["hosts"].asJsonArray.size())
        assertTrue(s["is_published"].asBoolean)
        assertTrue(s["show_image"].asString.contains("/media/") && s["intro"].asString.endsWith(".wav"))
        assertTrue(s["explicit_content"].asBoolean && !s["abusive_content"].asBoolean)
        drawer(R.id.showsFragment) // the forms are off the stack: the drawer opens the shows list, with the new show
        shows("Night Owls")
    }

    @Test
    fun aShowWithoutANameIsRefused() {
        addShowBy(R.id.cl_create_new_eltetix, R.id.createNewShowFragment)
        click(R.id.btn_draft)
        shows(act.getString(R.string.message_show_name_not_empty))
        // The refused draft leaves the store at its four existing shows.
        assertEquals(4, store.all("shows").size)
    }

    @Test
    fun editAShowFromItsDetail() {
        val ch = seed("channels", "name" to "Talks")["id"].asString
        // Links the new channel to Story Time as a one-id JSON array, so the edit form must show
        // it.
        store.first("shows") { it["name"].asString == "Story Time" }.add("channels", com.google.gson.JsonParser.parseString("[\"$ch\"]"))
        openShow("Story Time")
        click(R.id.iv_more_actions)
        click(R.id.tv_edit, sheet<CreatorMoreActionsBottomSheetFragment>().requireView())
        at(R.id.createNewShowFragment)
        // Both the name and the linked channel must be loaded before the name is changed.
        until { v<EditText>(R.id.et_show_name).text.toString() == "Story Time" && v<EditText>(R.id.actv_channel_dropdown).text.toString() == "Talks" }
        type(R.id.et_show_name, "Story Time Redux")
        act = act.recreated() // the new view is handed the host list again
        at(R.id.createNewShowFragment)
        click(R.id.btn_publish)
        toast("edited")
        at(R.id.showsFragment)
        val s = store.first("shows") { it["name"].asString == "Story Time Redux" }
        // Republishing keeps the linked channel and the stored cover, whose name ends in
        // cover3.png.
        assertEquals("[\"$ch\"]", s["channels"].toString())
        assertTrue(s["show_image"].asString.endsWith("cover3.png"))
    }

    @Test
    fun analyticsOfAShowCountItsPlays() {
        val show = store.first("shows") { it["name"].asString == "Tech Talk Weekly" }["id"].asString
        // Three plays by two users, u2 twice, all received now: 3 listens, 2 unique and one chart
        // point of 3.
        listOf("u1", "u2", "u2").forEach { store.add("plays", com.google.gson.Gson().toJsonTree(mapOf("show_played" to show, "user" to it, "received_at" to java.time.Instant.now().toString())).asJsonObject) }
        openShow("Tech Talk Weekly")
        click(R.id.iv_show_analytics)
        at(R.id.analyticsFragment)
        until { v<android.widget.TextView>(R.id.tv_all_time_listens).text.toString() == "3" }
        assertEquals("2", v<android.widget.TextView>(R.id.tv_unique_listens).text.toString())
        assertEquals(listOf(3f), v<com.github.mikephil.charting.charts.LineChart>(R.id.line_chart).lineData.dataSets[0].entries.map { it.y })
    }

    @Test
    fun showDetailPlaysTheIntroThenDeletesTheShow() {
        val intro = backend.backend.baseUrl() + "media/tone.wav"
        // ShadowMediaPlayer plays this URL with a 2000 ms length and no preparation delay, which
        // the player shows as 00:02.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(intro), ShadowMediaPlayer.MediaInfo(2000, 0))
        // Stores the intro URL on the show before its detail opens, so the detail loads it.
        store.first("shows") { it["name"].asString == "Health Matters" }.addProperty("intro", intro)
        openShow("Health Matters")
        click(R.id.iv_more_actions)
        click(R.id.tv_play_intro, sheet<CreatorMoreActionsBottomSheetFragment>().requireView())
        val player = sheet<PlayAudioBottomSheetFragment>()
        until { player.mMediaPlayer?.isPlaying == true }
        assertEquals("00:02", player.mViewBinding.tvAudioTotalDuration.text.toString())
        player.mViewBinding.ivClose.performClick()
        click(R.id.iv_more_actions)
        click(R.id.tv_delete, sheet<CreatorMoreActionsBottomSheetFragment>().requireView())
        // The delete row asks for confirmation, and btn_yes in the dialog confirms.
        click(R.id.btn_yes, dialog())
        toast("deleted")
        at(R.id.showsFragment)
        // Four shows less the deleted one leave three in the list.
        until { names.size == 3 }
        assertNull(store.first("shows") { it["name"].asString == "Health Matters" })
        assertFalse(names.contains("Health Matters"))
    }
}

class ImportShowTest : CreatorBase() {
    /**
     * Two episodes whose itunes:duration values, 1:05 and 42, are expected as 65 and 42 seconds.
     */
    private val feed = """<?xml version="1.0"?><rss xmlns:itunes="http://www.itunes.com/dtds/podcast-1.0.dtd" version="2.0"><channel>
        <title>Garden Hour</title><description>Plants and soil.</description>
        <item><title>Seeds</title><description>Starting out.</description><enclosure url="http://127.0.0.1/media/tone.wav"/><itunes:duration>1:05</itunes:duration></item>
        <item><title>Roots</title><description>Underground.</description><enclosure url="http://127.0.0.1/media/tone.wav"/><itunes:duration>42</itunes:duration></item>
        </channel></rss>"""

    /** Imports the feed, confirming with [otp], or with the OTP the import was given when null. */
    private fun importWith(otp: String?) {
        // Puts the feed in the backend's media store, so it is served under the base URL's media
        // path.
        store.putMedia("feed.xml", "application/rss+xml", feed.toByteArray())
        addShowBy(R.id.cl_import_existing_eltetix, R.id.importExistingShowFragment)
        (views(frag.requireView()).first { it is EditText } as EditText).setText(backend.backend.baseUrl() + "media/feed.xml")
        click(R.id.cb_terms_and_conditions)
        click(R.id.btn_validate)
        // runCatching turns the failed lookup into another try until the OTP dialog is up.
        until { runCatching { v<EditText>(R.id.et_enter_otp, dialog()) }.isSuccess }
        // With no OTP given, takes the one the backend stored for the single import.
        v<EditText>(R.id.et_enter_otp, dialog()).setText(otp ?: store.all("rss_imports").single()["otp"].asString)
        click(R.id.btn_validate_otp, dialog())
        at(R.id.createShowFragment)
    }

    @Test
    fun importAShowFromItsRssFeedWithTheOtp() {
        importWith(null)
        toast(act.getString(R.string.message_importing_shows))
        val show = store.first("shows") { it["name"].asString == "Garden Hour" }
        assertEquals(demo, show["user"].asString)
        // Sorted by name: Roots keeps 42 seconds and Seeds turns 1:05 into 65.
        assertEquals(listOf("Roots" to 42, "Seeds" to 65), store.where("episodes") { it["shows"].toString().contains(show["id"].asString) }
            .map { it["name"].asString to it["duration"].asInt }.sortedBy { it.first })
    }

    @Test
    fun aWrongOtpImportsNothing() {
        // A made-up OTP; the test expects it to be refused with no show created.
        importWith("000000")
        toast("Invalid OTP")
        assertNull(store.first("shows") { it["name"].asString == "Garden Hour" })
    }
}

/** From the shows list's add button, picks [card] on the create-show screen and waits for [form]. */
private fun CreatorBase.addShowBy(card: Int, form: Int) {
    open()
    drawer(R.id.showsFragment)
    click(R.id.fab_add_show)
    at(R.id.createShowFragment)
    click(card)
    at(form)
}
