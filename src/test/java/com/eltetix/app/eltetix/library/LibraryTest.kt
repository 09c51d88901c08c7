/*
 * Runs the listener's library screens, reached from the My Soch tab, against the test backend:
 * likes, saves, playlists, downloads and the cards that open each list. Each test builds the
 * dashboard with dashboard(backend), acts through the player and the list rows, then waits until
 * the store or the screen shows the change. Several tests load a second page and change a like
 * from the player, then check that the reloaded list holds each episode once. finishDownloads does
 * the downloader's work by writing each queued request's bytes to its destination file.
 */
package com.eltetix.app.eltetix.library

import android.app.DownloadManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.player.MEDIA_MS
import com.eltetix.app.eltetix.player.click
import com.eltetix.app.eltetix.player.dashboard
import com.eltetix.app.eltetix.player.episode
import com.eltetix.app.eltetix.player.idle
import com.eltetix.app.eltetix.player.list
import com.eltetix.app.eltetix.player.mine
import com.eltetix.app.eltetix.player.musicService
import com.eltetix.app.eltetix.player.pick
import com.eltetix.app.eltetix.player.playTopEpisode
import com.eltetix.app.eltetix.player.rowClick
import com.eltetix.app.eltetix.player.screen
import com.eltetix.app.eltetix.player.sheetRow
import com.eltetix.app.eltetix.player.shows
import com.eltetix.app.eltetix.player.store
import com.eltetix.app.eltetix.player.tap
import com.eltetix.app.eltetix.player.text
import com.eltetix.app.eltetix.player.texts
import com.eltetix.app.eltetix.player.until
import com.eltetix.app.eltetix.recreated
import com.eltetix.app.eltetix.ui.base.BaseRecyclerViewAdapter
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity
import com.eltetix.app.eltetix.ui.listener.adapters.LikedEpisodeListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.MyPlaylistEpisodeListAdapter
import com.eltetix.app.eltetix.ui.listener.adapters.SavedEpisodeListAdapter
import com.eltetix.app.eltetix.ui.listener.mysoch.SavedEpisodesFragment
import com.eltetix.app.eltetix.ui.listener.playaudio.AudioPlayerFragment
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    @get:Rule val backend = BackendRule()
    private val s get() = backend.store
    /**
     * The tests expect the episode started by playTopEpisode to be this one.
     */
    private val ep3 get() = s.episode("Health Matters - Episode 3").get("id").asString

    private fun ListenerDashboardActivity.open(card: Int) {
        // If the player is on screen, takeIf lets one back press close it first; on any other
        // screen it yields null and nothing is pressed.
        onBackPressedDispatcher.takeIf { screen is AudioPlayerFragment }?.onBackPressed()
        click(R.id.mySochFragment)
        click(card)
    }

    /** Scrolls the 12 rows of [list] onto its second page, plays the last one, taps Like there and goes back. */
    private fun ListenerDashboardActivity.toggleLikeInThePlayerFromTheNextPage(list: Int) {
        val rv = list(list)
        // Keeps scrolling by 5000 pixels until all 12 rows are in, which needs the second page,
        // since page one holds 10.
        assertTrue(until { rv.scrollBy(0, 5_000); rv.adapter!!.itemCount == 12 })
        // Plays the last laid-out row after the list has scrolled to its end.
        rv.rowClick(rv.childCount - 1, R.id.cl_item)
        assertTrue(until { (screen as? AudioPlayerFragment)?.mPlayerAdapter?.isPlaying == true })
        // Remembers the like state, so the wait below holds only once the tap has flipped it.
        val liked = (screen as AudioPlayerFragment).isLikedEpisode
        click(R.id.iv_liked_episode)
        assertTrue(until { (screen as AudioPlayerFragment).isLikedEpisode != liked })
        onBackPressedDispatcher.onBackPressed()
    }

    /** Waits until the list's reload has landed (neither cleared nor the 12 rows from before), then checks that no row is listed twice. */
    private fun <T> assertTheReloadListsEachOnce(adapter: BaseRecyclerViewAdapter<T, *>, id: (T) -> String) {
        // Zero rows means the list is cleared and 12 means the old pages still stand; any other
        // size is the reload.
        assertTrue(until { adapter.items.size !in setOf(0, 12) })
        // Null rows are skipped before the ids are compared with their distinct list.
        val ids = adapter.items.mapNotNull { it?.let(id) }
        assertEquals(ids.distinct(), ids)
    }

    /** What the host's DownloadManager does with the queued requests: each URL's bytes land in its file. */
    private fun ListenerDashboardActivity.finishDownloads(): List<File> {
        // Robolectric's shadow records each DownloadManager request instead of running it, and the
        // requests are read by index from zero to the recorded count.
        val dm = shadowOf(getSystemService(DownloadManager::class.java))
        return (0 until dm.requestCount).map { shadowOf(dm.getRequest(it.toLong())) }.map { r ->
            File(r.destination.path!!).also {
                it.parentFile!!.mkdirs()
                // Files that already exist are kept, so calling this again after more requests
                // fetches only the new ones but still returns every file.
                if (!it.exists()) it.writeBytes(OkHttpClient().newCall(Request.Builder().url(r.uri.toString()).build()).execute().body!!.bytes())
            }
        }
    }

    @Test
    fun likesAnEpisodeAndUnlikesItFromTheLikedList() {
        val a = dashboard(backend)
        a.playTopEpisode()
        a.click(R.id.iv_liked_episode)
        // Exactly one like, on the played episode.
        assertTrue(until { s.all("likes").map { it.get("episode").asString } == listOf(ep3) })
        a.open(R.id.cv_liked_episodes)
        assertTrue(a.shows("All episodes (1)"))
        // The liked row's heart icon unlikes it, and the count label follows to (0).
        a.list(R.id.rv_liked_episodes).rowClick(0, R.id.iv_favorite)
        assertTrue(until { s.all("likes").isEmpty() })
        assertTrue(a.shows("All episodes (0)"))
        a.click(R.id.fab_go_to_all_shows)
        // With the list empty, its button leads to the show list, which must list Health Matters.
        assertTrue(until { a.screen.javaClass.simpleName == "ShowListFragment" && a.shows("Health Matters") })
    }

    @Test
    fun savesAnEpisodeAndRemovesItFromTheSavedList() {
        val a = dashboard(backend)
        val p = a.playTopEpisode()
        a.click(R.id.iv_more_action)
        // sheetRow is given the player returned by playTopEpisode.
        sheetRow(p, R.id.tv_label_save_to_your_episode)
        assertTrue(until { s.all("saves").map { it.get("episode").asString } == listOf(ep3) })
        a.open(R.id.cv_saved_episodes)
        assertTrue(a.shows("Health Matters - Episode 3"))
        a.list(R.id.rv_saved_episodes).rowClick(0, R.id.iv_more_actions)
        sheetRow(a.screen, R.id.tv_label_remove_from_save_episode)
        assertTrue(until { s.all("saves").isEmpty() })
        // The row is gone from the adapter as well as from the store.
        assertEquals(0, a.findViewById<RecyclerView>(R.id.rv_saved_episodes).adapter!!.itemCount)
    }

    @Test
    fun likingInThePlayerAfterTheNextPageListsEachSavedEpisodeOnce() {
        // Saves every episode, 12 in all, so the list has a second page.
        for (e in s.all("episodes")) s.mine("saves", "episode", e.get("id").asString)
        val a = dashboard(backend)
        a.open(R.id.cv_saved_episodes)
        a.toggleLikeInThePlayerFromTheNextPage(R.id.rv_saved_episodes)
        // The reload is checked only once the saved list is back on screen.
        assertTrue(until { a.screen is SavedEpisodesFragment })
        assertTheReloadListsEachOnce(a.list(R.id.rv_saved_episodes).adapter as SavedEpisodeListAdapter) { it.savedEpisode.id }
    }

    @Test
    fun theSavedEpisodesSheetOutlivesARotation() {
        s.mine("saves", "episode", ep3)
        val a = dashboard(backend)
        a.open(R.id.cv_saved_episodes)
        a.list(R.id.rv_saved_episodes).rowClick(0, R.id.iv_more_actions)
        // Recreates the activity while the episode's more-actions sheet is open; the new screen's
        // child fragment manager must hold the sheet again under its tag.
        val again = a.recreated()
        assertTrue(until { again.screen.childFragmentManager.findFragmentByTag("more_actions_bottom_dialog_fragment")?.isAdded == true })
    }

    @Test
    fun createsEditsAndDeletesAPlaylist() {
        val a = dashboard(backend)
        a.open(R.id.cv_playlists)
        a.click(R.id.fab_create_playlist)
        a.findViewById<EditText>(R.id.tie_title).setText("Road trip")
        a.findViewById<EditText>(R.id.tie_desc).setText("For the car")
        a.click(R.id.btn_apply)
        assertTrue(until { s.all("playlists").any { it.get("playlist_name").asString == "Road trip" } })
        // The only playlist holds the typed description.
        assertEquals("For the car", s.all("playlists")[0].get("playlist_description").asString)
        assertTrue(a.shows("Road trip"))
        a.list(R.id.rv_playlist).rowClick(0, R.id.iv_menu_playlist)
        sheetRow(a.screen, R.id.tv_label_edit_playlist)
        // The edit form opens filled with the stored description.
        assertEquals("For the car", a.text(R.id.tie_desc))
        a.findViewById<EditText>(R.id.tie_title).setText("Road trip 2")
        a.click(R.id.btn_apply)
        assertTrue(until { s.all("playlists")[0].get("playlist_name").asString == "Road trip 2" })
        assertTrue(a.shows("Road trip 2"))
        a.list(R.id.rv_playlist).rowClick(0, R.id.iv_menu_playlist)
        sheetRow(a.screen, R.id.tv_label_delete_playlist)
        assertTrue(until { s.all("playlists").isEmpty() })
    }

    @Test
    fun aPlaylistNeedsATitleAndADescription() {
        val a = dashboard(backend)
        a.open(R.id.cv_playlists)
        a.click(R.id.fab_create_playlist)
        a.click(R.id.btn_apply)
        // These are the texts the form shows for an empty title and then for an empty description.
        assertTrue(a.shows("Channel name cannot be empty"))
        a.findViewById<EditText>(R.id.tie_title).setText("Road trip")
        a.click(R.id.btn_apply)
        assertTrue(a.shows("Channel description cannot be empty"))
        // Two seconds pass before the store is checked, so a late create would still show up.
        idle(2_000)
        assertTrue(s.all("playlists").isEmpty())
    }

    @Test
    fun likingInThePlayerAfterTheNextPageListsEachPlaylistEpisodeOnce() {
        // A playlist holding every episode, 12 rows.
        val mix = s.mine("playlists", "playlist_name", "Mix", "playlist_description", "d", "playlist_privacy", "Public", "playlist_image", "")
        for (e in s.all("episodes")) s.mine("playlist_items", "playlist", mix.get("id").asString, "episode", e.get("id").asString)
        val a = dashboard(backend)
        a.open(R.id.cv_playlists)
        a.list(R.id.rv_playlist).rowClick(0, R.id.cl_item)
        assertTrue(a.shows("All episodes (12)"))
        a.toggleLikeInThePlayerFromTheNextPage(R.id.rv_my_playlist_episodes)
        assertTheReloadListsEachOnce(a.list(R.id.rv_my_playlist_episodes).adapter as MyPlaylistEpisodeListAdapter) { it.playlistEpisode.id }
    }

    @Test
    fun addsAnEpisodeToAPlaylistPlaysAndRemovesIt() {
        val mix = s.mine("playlists", "playlist_name", "Mix", "playlist_description", "d", "playlist_privacy", "Public", "playlist_image", "")
        val a = dashboard(backend)
        a.playTopEpisode()
        a.click(R.id.iv_add_to_playlist)
        // Picks the first playlist in the dialog, the only one seeded.
        a.pick(0)
        // Playlist id and episode id are joined per item, so one pair for Mix and Episode 3 must
        // be all there is.
        assertTrue(until { s.all("playlist_items").map { it.get("playlist").asString + it.get("episode").asString } == listOf(mix.get("id").asString + ep3) })
        a.open(R.id.cv_playlists)
        a.list(R.id.rv_playlist).rowClick(0, R.id.cl_item)
        assertTrue(a.shows("All episodes (1)"))
        a.list(R.id.rv_my_playlist_episodes).rowClick(0, R.id.cl_item)
        assertTrue(until { (a.screen as? AudioPlayerFragment)?.mPlayerAdapter?.isPlaying == true })
        assertEquals("Health Matters - Episode 3", a.text(R.id.tv_audio_name))
        a.onBackPressedDispatcher.onBackPressed()
        a.list(R.id.rv_my_playlist_episodes).rowClick(0, R.id.iv_more_actions)
        sheetRow(a.screen, R.id.tv_label_remove_from_playlist)
        assertTrue(until { s.all("playlist_items").isEmpty() })
        assertTrue(a.shows("All episodes (0)"))
    }

    @Test
    fun downloadsAnEpisodeAndPlaysItOffline() {
        val a = dashboard(backend)
        a.playTopEpisode()
        a.click(R.id.iv_download)
        assertEquals("Download added to queue", ShadowToast.getTextOfLatestToast())
        // The one .mp3 among the written files is the episode's audio.
        val audio = a.finishDownloads().single { it.name.endsWith(".mp3") }
        // Lets ShadowMediaPlayer play the local file with the MEDIA_MS length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.path), ShadowMediaPlayer.MediaInfo(MEDIA_MS, 0))
        a.open(R.id.cv_download_playlist)
        assertTrue(a.shows("Health Matters - Episode 3"))
        a.list(R.id.rv_audio_recording_list).rowClick(0, R.id.cl_card)
        // The music service must be playing the local path, not the stream.
        assertTrue(until { musicService.mediaPlayerHolder.run { isPlaying && currentSoch?.audioUrl == audio.path } })
        // The more-action icon is gone while playing offline.
        assertEquals(View.GONE, a.findViewById<View>(R.id.iv_more_action).visibility)
    }

    @Test
    fun eachDownloadedEpisodeKeepsItsOwnFile() {
        // Likes episodes 1 and 2, so the liked list has two rows to download from.
        for (n in 1..2) s.mine("likes", "episode", s.episode("Health Matters - Episode $n").get("id").asString)
        val a = dashboard(backend)
        a.open(R.id.cv_liked_episodes)
        for (row in 0..1) {
            a.list(R.id.rv_liked_episodes, 2).rowClick(row, R.id.iv_more_actions)
            sheetRow(a.screen, R.id.tv_label_download)
            // Writes each download before the next row is handled, so every request's file exists
            // by then.
            a.finishDownloads()
        }
        assertEquals(2, a.finishDownloads().count { it.name.endsWith(".png") }) // and its own artwork
        a.onBackPressedDispatcher.onBackPressed()
        a.click(R.id.cv_download_playlist)
        assertTrue(a.shows("Health Matters - Episode 1"))
        assertTrue(a.shows("Health Matters - Episode 2"))
    }

    @Test
    fun theLikedListLoadsItsNextPage() {
        for (e in s.all("episodes")) s.mine("likes", "episode", e.get("id").asString)
        val a = dashboard(backend)
        a.open(R.id.cv_liked_episodes)
        assertTrue(a.shows("All episodes (12)"))
        val rv = a.list(R.id.rv_liked_episodes)
        // Page one has 10 rows, so reaching 12 proves the next page loaded.
        assertTrue(until { rv.scrollBy(0, 5_000); rv.adapter!!.itemCount == 12 }) // the user flicks to the end
    }

    @Test
    fun unlikingInThePlayerAfterTheNextPageListsEachEpisodeOnce() {
        for (e in s.all("episodes")) s.mine("likes", "episode", e.get("id").asString)
        val a = dashboard(backend)
        a.open(R.id.cv_liked_episodes)
        a.toggleLikeInThePlayerFromTheNextPage(R.id.rv_liked_episodes)
        // Unliking an episode from page two drops the label from 12 to 11.
        assertTrue(a.shows("All episodes (11)"))
        val ids = (a.list(R.id.rv_liked_episodes).adapter as LikedEpisodeListAdapter).items.map { it!!.likedEpisode.id }
        assertEquals(ids.distinct(), ids)
        assertEquals(10, ids.size) // page 1 again
    }

    @Test
    fun everyMySochCardOpensItsScreen() {
        val a = dashboard(backend)
        // Each card maps to either the fragment class name or a text that proves its screen
        // opened.
        val cards = mapOf(R.id.cv_playlists to "MyPlaylistFragment", R.id.cv_liked_episodes to "LikedEpisodesFragment",
            R.id.cv_saved_episodes to "SavedEpisodesFragment", R.id.cv_saved_sochgram to "Saved sochgram",
            R.id.cv_my_sochgram to "Published sochgrams", R.id.cv_draft_sochgram to "Draft sochgrams",
            R.id.cv_download_playlist to "OfflinePlaylist", R.id.cv_subscribe_show to "Subscribed Shows", R.id.tv_label_show_all to "Eltetix originals")
        for ((card, expected) in cards) {
            a.open(card)
            // The expected name is passed as the message, so a failure tells which card did not
            // open.
            assertTrue(expected, until { a.screen.javaClass.simpleName == expected || texts(a.window.decorView).contains(expected) })
            a.onBackPressedDispatcher.onBackPressed()
        }
        a.click(R.id.mySochFragment)
        // The first Eltetix original opens its episode list.
        tap(a.list(R.id.rv_eltetix_original), 0)
        assertTrue(until { a.screen.javaClass.simpleName == "ShowAllEpisodeListFragment" })
    }
}
