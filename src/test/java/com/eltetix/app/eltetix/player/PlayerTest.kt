/*
 * Plays seeded episodes through the dashboard and checks four things: MusicService's media player
 * holder, its foreground notification, the player screen's controls and sheets, and the play
 * reports the backend stores. ShadowMediaPlayer gives every seeded episode a length of MEDIA_MS,
 * 10 minutes. The tests therefore advance the main looper clock with idle to reach positions,
 * sleep-timer deadlines and track ends. Queue tests seed playlists and extra episodes in the Store
 * before dashboard() starts the app.
 */
package com.eltetix.app.eltetix.player

import android.app.Notification
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.browse.copies
import com.eltetix.app.eltetix.ui.listener.playaudio.AboutEpisodeFragment
import com.eltetix.app.eltetix.ui.listener.playaudio.AudioPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    @get:Rule val backend = BackendRule()
    /**
     * A getter, so each read follows the musicService that dashboard set for this test.
     */
    private val holder get() = musicService.mediaPlayerHolder

    @Test
    fun playsTheTappedEpisodeInTheForegroundService() {
        val a = dashboard(backend)
        a.playTopEpisode()
        assertEquals("Health Matters - Episode 3", holder.currentSoch!!.audioName)
        assertEquals("Health Matters - Episode 3", a.text(R.id.tv_audio_name))
        // Gives the service time to post its foreground notification before the notification is
        // read.
        idle(300)
        val n = shadowOf(musicService).lastForegroundNotification
        assertEquals(101, shadowOf(musicService).lastForegroundNotificationId)
        assertEquals("Health Matters - Episode 3", n.extras.getString(Notification.EXTRA_TITLE))
        // The action order matters: the seek test destructures these three actions by position.
        assertEquals(listOf("Replay", "Play/Pause", "Forward"), n.actions.map { it.title.toString() })
        a.click(R.id.iv_audio_play_pause)
        assertFalse(holder.isPlaying)
    }

    @Test
    fun seeksAndTogglesFromTheScreenAndTheNotification() {
        val a = dashboard(backend)
        a.playTopEpisode()
        idle(300)
        // Takes the replay, play/pause and forward PendingIntents in that order; the destructuring
        // throws if fewer than three actions exist.
        val (replay, playPause, forward) = shadowOf(musicService).lastForegroundNotification.actions.map { it.actionIntent }
        // 12 s in, so the first replay can go back 10 s to about 2 s.
        idle(12_000)
        var at = holder.playerPosition
        // Checks that the position moved by ms, within 50 ms, from the last checked position, then
        // makes the current position the new base.
        val movedBy = { ms: Int -> assertEquals(at + ms.toDouble(), holder.playerPosition.toDouble(), 50.0).also { at = holder.playerPosition } }
        replay.send(); idle(0)
        movedBy(-10_000)
        replay.send(); idle(0) // less than 10 s in: stays
        movedBy(0)
        forward.send(); idle(0)
        movedBy(10_000)
        // From about 12 s: the screen's forward goes to about 22 s and the screen's replay back to
        // about 17 s, because the screen replays 5 s where the notification replays 10 s.
        a.click(R.id.iv_audio_forward)
        movedBy(10_000)
        a.click(R.id.iv_audio_replay)
        movedBy(-5_000)
        val bar = a.findViewById<SeekBar>(R.id.sb_audio_progress) // dragged to the middle: progress is a percentage
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width / 2f, bar.height / 2f, 0))
        idle(0)
        assertTrue(bar.progress in 40..60)
        // A progress of 50 maps to 50 × 600000 / 100 = 300000 ms, checked within 50 ms.
        assertEquals(bar.progress * MEDIA_MS / 100.0, holder.playerPosition.toDouble(), 50.0)
        playPause.send(); idle(0)
        assertFalse(holder.isPlaying)
        playPause.send(); idle(0)
        assertTrue(holder.isPlaying)
    }

    @Test
    fun reportsPlayPauseAndResume() {
        val a = dashboard(backend)
        a.playTopEpisode()
        // At 67 s the pause is reported as PAUSE 67 and the resume as RESUME 67, while the first
        // start is PLAY 0.
        idle(67_000)
        a.click(R.id.iv_audio_play_pause)
        a.click(R.id.iv_audio_play_pause)
        val episode = backend.store.episode("Health Matters - Episode 3")
        val plays = { backend.store.where("plays") { it.get("episode_played").asString == episode.get("id").asString } }
        assertTrue(until { plays().size == 3 })
        // Sorted, so the check does not depend on the order in which the reports reached the
        // Store.
        assertEquals(listOf("PAUSE 67", "PLAY 0", "RESUME 67"), plays().map { it.get("player_action").asString + " " + it.get("duration_played").asInt }.sorted())
        for (p in plays()) {
            // Every report must carry the episode's first show and the demo user.
            assertEquals(episode.getAsJsonArray("shows")[0].asString, p.get("show_played").asString)
            assertEquals(backend.store.demoId, p.get("user").asString)
        }
    }

    @Test
    fun speedAndSleepTimerFromTheirSheets() {
        val a = dashboard(backend)
        val p = a.playTopEpisode()
        a.click(R.id.tv_audio_speed)
        sheetRow(p, R.id.tv_label_one_five)
        assertEquals("1.5x", a.text(R.id.tv_audio_speed))
        a.click(R.id.iv_sleep_time)
        sheetRow(p, R.id.tv_label_five_min)
        assertEquals("Sleep timer is on", a.text(R.id.tv_sleep_timer))
        // The timer runs on device time, not track time: at 1.5x it still plays after 4 minutes
        // and has paused by 5 minutes 1 second.
        idle(4 * 60_000)
        assertTrue(holder.isPlaying)
        idle(61_000)
        assertFalse(holder.isPlaying)
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_sleep_timer).visibility)
        // a new player keeps the chosen speed
        a.onBackPressedDispatcher.onBackPressed()
        a.playTopEpisode()
        assertEquals("1.5x", a.text(R.id.tv_audio_speed))
    }

    @Test
    fun sleepTimerIsTurnedOffOrReplacedAndNeverStartsPausedPlayback() {
        val a = dashboard(backend)
        val p = a.playTopEpisode()
        val sleep = { row: Int -> a.click(R.id.iv_sleep_time); sheetRow(p, row) }
        // Each call opens the sleep sheet and taps one choice, so a later choice has to replace or
        // cancel the earlier one.
        sleep(R.id.tv_label_end_of_track)
        sleep(R.id.tv_label_five_min) // replaces the end-of-track choice
        // The five-minute timer stops playback at 6 minutes, long before the end of the 10-minute
        // track, which shows it replaced the end-of-track choice.
        idle(6 * 60_000)
        assertFalse(holder.isPlaying)
        a.click(R.id.iv_audio_play_pause)
        sleep(R.id.tv_label_five_min)
        sleep(R.id.tv_label_off_timer)
        // Turned off: playback carries on past the five minutes that were set just before.
        idle(6 * 60_000)
        assertTrue(holder.isPlaying)
        sleep(R.id.tv_label_five_min)
        sleep(R.id.tv_label_fifteen_min)
        // Fifteen minutes replaces five: still playing at 6 minutes, paused by 16.
        idle(6 * 60_000)
        assertTrue(holder.isPlaying)
        idle(10 * 60_000)
        assertFalse(holder.isPlaying)
        a.click(R.id.iv_audio_play_pause)
        sleep(R.id.tv_label_five_min)
        a.click(R.id.iv_audio_play_pause)
        // The timer was set while playing, then playback was paused; when it expires it must leave
        // playback paused, not toggle it back on.
        idle(6 * 60_000)
        assertFalse(holder.isPlaying)
    }

    @Test
    fun episodeInfoAndAboutPage() {
        val a = dashboard(backend)
        val p = a.playTopEpisode()
        a.click(R.id.iv_info)
        idle(0)
        // The info dialog just opened is the last fragment in the nav host's child manager.
        val info = a.host.childFragmentManager.fragments.last() as DialogFragment
        assertTrue(texts(info.dialog!!.window!!.decorView).containsAll(listOf("Health Matters - Episode 3", "Asha Rao", "Episode 3 of Health Matters.")))
        info.dismiss()
        idle(0)
        a.click(R.id.iv_more_action)
        sheetRow(p, R.id.tv_label_about_episode)
        // The about page's own like, save and play controls are checked against the Store and the
        // holder below.
        assertTrue(until { a.screen is AboutEpisodeFragment })
        assertTrue(a.shows("Episode 3 of Health Matters."))
        val episode = backend.store.episode("Health Matters - Episode 3").get("id").asString
        a.click(R.id.iv_liked_episode)
        assertTrue(until { backend.store.all("likes").any { it.get("episode").asString == episode } })
        a.click(R.id.iv_more_actions)
        sheetRow(a.screen, R.id.tv_label_save_to_your_episode)
        assertTrue(until { backend.store.all("saves").any { it.get("episode").asString == episode } })
        a.click(R.id.btn_play_episode)
        assertTrue(until { (a.screen as? AudioPlayerFragment)?.mPlayerAdapter?.isPlaying == true })
        assertEquals("Health Matters - Episode 3", holder.currentSoch!!.audioName)
    }

    @Test
    fun sharesTheEpisode() {
        val a = dashboard(backend)
        a.playTopEpisode()
        a.click(R.id.iv_share_episode)
        // The share goes through a chooser, so the ACTION_SEND intent is read from its
        // EXTRA_INTENT.
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must hold a link built from the show's and the episode's slugs.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/show/health-matters/episode/health-matters-episode-3"))
        assertEquals("image/*", share.type)
    }

    @Test
    fun stepsThroughTheShowsEpisodesAndStopsAtTrackEndOnRequest() {
        val s = backend.store
        val mix = s.mine("playlists", "playlist_name", "Mix", "playlist_description", "d", "playlist_privacy", "Public", "playlist_image", "")
        // The playlist holds only episode 2, but the player queues the show's three episodes, as
        // the slider count checks.
        s.mine("playlist_items", "playlist", mix.get("id").asString, "episode", s.episode("Health Matters - Episode 2").get("id").asString)
        val a = dashboard(backend)
        a.click(R.id.mySochFragment)
        a.click(R.id.cv_playlists)
        a.list(R.id.rv_playlist).rowClick(0, R.id.cl_item)
        a.list(R.id.rv_my_playlist_episodes).rowClick(0, R.id.cl_item)
        // The ViewPager is the first child of the image slider; the helper yields null until it is
        // laid out.
        val slider = { (a.findViewById<ViewGroup>(R.id.image_slider_audio)?.getChildAt(0) as? ViewPager)?.adapter?.count }
        assertTrue(until { holder.isPlaying && slider() == 3 })
        // Joins the last character of the holder's and the screen's episode names with the playing
        // state, so "2 2 true" means both agree on episode 2 and it is playing.
        val now = { holder.currentSoch!!.audioName.last() + " " + a.text(R.id.tv_audio_name).last() + " " + holder.isPlaying }
        assertEquals("2 2 true", now())
        a.click(R.id.iv_play_next_audio) // the show's episodes come oldest first
        assertEquals("3 3 true", now())
        a.click(R.id.iv_play_previous_audio)
        assertEquals("2 2 true", now())
        a.click(R.id.iv_play_previous_audio)
        a.click(R.id.iv_play_previous_audio) // first of the show: stays
        assertEquals("1 1 true", now())
        // Episode 1 runs to its end, and the next episode in the queue starts without a tap.
        idle(MEDIA_MS + 1_000L) // the track ends: the next one plays
        assertEquals("2 2 true", now())
        idle(30_000L) // the time goes on past the first episode's length
        val elapsed = a.text(R.id.tv_audio_elapsed_duration)
        // The elapsed time counts from the start of the new track, allowing one second of
        // rounding.
        assertTrue(elapsed, elapsed in setOf("00:30", "00:31"))
        a.click(R.id.iv_sleep_time)
        sheetRow(a.player, R.id.tv_label_end_of_track)
        // With end-of-track chosen, the end of episode 2 pauses playback instead of moving on to
        // episode 3.
        idle(MEDIA_MS + 1_000L)
        assertEquals("2 2 false", now())
        a.click(R.id.iv_play_next_audio) // the end-of-track choice was spent
        assertEquals("3 3 true", now())
        // Once used, the sleep-timer label is hidden.
        assertFalse(a.findViewById<View>(R.id.tv_sleep_timer).isShown)
    }

    @Test
    fun theShowPagesQueueHoldsEachEpisodeOnceAfterPaging() {
        // The 22 copies give the show 25 episodes, more than the 10 rows of its first page.
        backend.store.copies("episodes", "morning-chai-episode-1", 22) { addProperty("name", "Older talk $it") }
        val a = dashboard(backend)
        tap(a.list(R.id.rv_eltetix_recommendations), 0)
        // Waits for the first page of 10 rows.
        val rv = a.list(R.id.rv_show_all_episodes, 10)
        // Scrolling to the bottom on every wait step loads the next pages until all 25 rows are
        // present.
        assertTrue(until { a.findViewById<NestedScrollView>(R.id.nsv_show_episodes).scrollTo(0, 1_000_000); rv.childCount == 25 })
        val name = { row: Int -> rv.getChildAt(row).findViewById<TextView>(R.id.tv_title).text.toString() }
        val (last, next) = name(9) to name(10) // the end of the first page and the start of the second
        rv.rowClick(9, R.id.cl_item)
        assertTrue(until { holder.isPlaying && holder.currentSoch?.audioName == last })
        a.click(R.id.iv_play_next_audio)
        // The episode after the last one on page one must be the first one on page two, so paging
        // neither repeats nor skips an episode in the queue.
        assertEquals(next, holder.currentSoch!!.audioName)
    }
}
