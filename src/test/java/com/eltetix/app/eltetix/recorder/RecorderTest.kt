/*
 * Robolectric tests for the audio recorder and the screens that use its recordings. They cover
 * recording to a WAV file with pause and resume, and the recordings list with playback, rename,
 * delete and trim. They also cover picking a recording into the episode and show forms, the
 * microphone permission prompt, and the preview sheet's play, pause and ten-second skips. Each
 * test drives the UI through helpers inherited from RecorderScreens, then checks the screen
 * together with the stored rows or files on disk. Several tests first call record() to get a saved
 * recording to work on, then tap through screens in the order a user would.
 */
package com.eltetix.app.eltetix.recorder

import android.Manifest
import android.content.ComponentName
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.app
import com.eltetix.app.eltetix.data.tree
import com.eltetix.app.eltetix.recreated
import com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording.RecordFragment
import com.eltetix.app.eltetix.ui.creator.audiorecorder.libs.FillSeekBar
import com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist.PlayListFragment
import com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice.AudioRecordService
import com.eltetix.app.eltetix.ui.creator.audiorecorder.settings.AudioRecorderSettingsFragment
import com.eltetix.app.eltetix.ui.creator.audiorecorder.trimaudio.TrimAudioFragment
import com.eltetix.app.eltetix.ui.creator.bottomsheets.PlayAudioBottomSheetFragment
import com.eltetix.app.eltetix.ui.creator.dashboard.EpisodesFragment
import com.eltetix.app.eltetix.ui.creator.dashboard.HomeFragment
import com.eltetix.app.eltetix.ui.creator.dashboard.ShowsFragment
import com.eltetix.app.eltetix.ui.creator.episodes.CreateEpisodeFragment
import com.eltetix.app.eltetix.ui.creator.shows.CreateNewShowFragment
import com.eltetix.app.eltetix.ui.creator.shows.CreateShowFragment
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Declares only tests; screen, act, dialog and helpers such as record, rows and until all come
 * from RecorderScreens.
 */
class RecorderTest : RecorderScreens() {

    @Test
    fun recordPauseResumeAndStopSaveAWavAndItsRow() {
        app.packageManager.getServiceInfo(ComponentName(app, AudioRecordService::class.java), 0) // declared, as bindService needs
        open<RecordFragment>(R.id.fab_record)
        click(R.id.btn_pause)
        assertEquals("Pause", text(R.id.btn_pause)) // nothing to pause yet
        click(R.id.btn_record)
        assertEquals("Stop", text(R.id.btn_record))
        // Starting a recording creates exactly one file, which single() enforces.
        val file = recordingFiles().single()
        // Waiting for more than 100,000 bytes ensures real audio is on disk before pausing, so the
        // later size comparisons mean something.
        until { file.length() > 100_000 }
        click(R.id.btn_pause)
        assertEquals("Resume", text(R.id.btn_pause))
        // The size is taken only after 30 further reads, so a write already in flight at pause
        // time has landed; it must then stay unchanged through 30 more.
        val r = reads
        until { reads > r + 30 }
        val paused = file.length()
        until { reads > r + 60 }
        assertEquals(paused, file.length()) // frames read while paused are dropped
        click(R.id.btn_pause)
        // After resume the file has to grow again, proving writing restarted.
        until { file.length() > paused }
        click(R.id.btn_record)
        // Stopping finishes asynchronously, so the test waits for the save toast naming the file
        // before checking the stored row.
        until { ShadowToast.getTextOfLatestToast() == "Saved ${file.name}" }
        assertEquals("Record", text(R.id.btn_record))
        val row = rows().single()
        assertEquals(file.name to file.path, row.mName to row.mFilePath)
        // The first 44 bytes are the canonical WAV header, read little-endian as the RIFF format
        // requires.
        val header = ByteBuffer.wrap(file.readBytes(), 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFF", String(file.readBytes(), 0, 4))
        // Offset 40 holds the data chunk size, which must equal everything after the header.
        assertEquals(file.length() - 44, header.getInt(40).toLong())
        // The stored length is in milliseconds at 88,200 data bytes per second: 264,600 data bytes
        // give 264,600 × 1000 / 88,200 = 3000 ms.
        assertEquals((file.length() - 44) * 1000 / 88_200, row.mLength)
    }

    @Test
    fun recordingsListPlaysRenamesAndDeletes() {
        val item = record()
        open<PlayListFragment>(R.id.btn_recordings)
        assertEquals(item.mName, text(R.id.tv_show_name, row()))
        // The clip made by record() must show a duration beginning with 00:03.
        assertTrue(text(R.id.tv_episode_name, row()).startsWith("00:03"))
        assertEquals(View.GONE, v<View>(R.id.iv_episode_image, row()).visibility) // no "add" when opened from the recorder
        click(R.id.cl_card, row())
        // Tapping the card starts playback, and advancing the main looper six seconds lets
        // progress reach the row's seek bar.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        until { v<FillSeekBar>(R.id.attached_seek_bar, row()).progress > 0.05f }
        // A second tap on the same card stops playback and resets the bar to zero.
        click(R.id.cl_card, row())
        until { v<FillSeekBar>(R.id.attached_seek_bar, row()).progress == 0f }

        click(R.id.recording_more_action, row())
        dialog.listView.performItemClick(null, 0, 0) // Rename
        // The rename dialog holds a single EditText, found by walking its window's view tree.
        tree(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText("Interview")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { text(R.id.tv_show_name, row()) == "Interview" }
        // The new name must reach the stored row as well as the visible label.
        until { rows().single().mName == "Interview" }

        click(R.id.iv_delete, row())
        // Delete asks first; the yes button is looked up in the confirmation dialog's own window.
        click(R.id.btn_yes, dialog.window!!.decorView)
        until { rows().isEmpty() }
        // Deleting removes the audio file from disk as well as its row, and leaves the list
        // adapter empty.
        assertFalse(File(item.mFilePath).exists())
        assertEquals(0, v<RecyclerView>(R.id.rv_audio_recording_list).adapter!!.itemCount)
    }

    @Test
    fun episodeFormTakesARecordingFromTheList() {
        val item = record()
        // The test leaves the recorder and reaches the episode form from the home screen.
        click(R.id.iv_back)
        until { screen is HomeFragment }
        open<EpisodesFragment>(R.id.cv_episode)
        open<CreateEpisodeFragment>(R.id.fab_add_episode)
        click(R.id.cl_choose_episode_audio_file)
        // The audio picker is a dialog fragment added to the form's child fragment manager under
        // this tag.
        val picker = screen.childFragmentManager.findFragmentByTag("audio_picker_bottom_dialog_fragment") as DialogFragment
        open<PlayListFragment>(R.id.ll_select_from_soch_recorder_folder, picker.requireView())
        // Opened from a picker, each row shows the add icon, and tapping it returns to the form
        // that asked.
        click(R.id.iv_episode_image, row())
        until { screen is CreateEpisodeFragment && screen.isResumed }
        // The chosen path lands in the form's view model, and the path label ends with the
        // recording's name.
        assertEquals(item.mFilePath, (screen as CreateEpisodeFragment).mViewModel.episodeAudioPath)
        assertTrue(text(R.id.tv_episode_file_path).endsWith(item.mName))
    }

    @Test
    fun showFormPutsTheRecordingInTheSlotThatAskedForIt() {
        val item = record()
        click(R.id.iv_back)
        until { screen is HomeFragment }
        open<ShowsFragment>(R.id.cv_show)
        open<CreateShowFragment>(R.id.fab_add_show)
        open<CreateNewShowFragment>(R.id.cl_create_new_eltetix)
        click(R.id.cl_choose_intro_trailer_file)
        val picker = screen.childFragmentManager.findFragmentByTag("audio_picker_bottom_dialog_fragment") as DialogFragment
        open<PlayListFragment>(R.id.ll_select_from_soch_recorder_folder, picker.requireView())
        click(R.id.iv_episode_image, row())
        until { screen is CreateNewShowFragment && screen.isResumed }
        val form = (screen as CreateNewShowFragment).mViewModel
        // Only the trailer slot, whose chooser was tapped, receives the path; the intro slot stays
        // null.
        assertEquals(item.mFilePath to null, form.trailerAudioPath to form.introAudioPath)
        assertTrue(text(R.id.tv_trailer_audio_file_path).endsWith(item.mName))
    }

    @Test
    fun recordingWaitsForTheMicrophonePermission() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        open<RecordFragment>(R.id.fab_record)
        // With the permission denied, tapping record must request it instead of starting.
        click(R.id.btn_record)
        val asked = shadowOf(act).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // The denial is delivered by hand, and the main looper is idled so the fragment handles it
        // before the checks run.
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Record", text(R.id.btn_record))
        // A denied request leaves the button on Record and creates no file.
        assertTrue(recordingFiles().isEmpty())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO) // allowed on the next tap
        click(R.id.btn_record)
        assertEquals("Stop", text(R.id.btn_record))
        assertEquals(1, recordingFiles().size)
        click(R.id.btn_record) // the recording thread ends here, not writing on through the later tests
    }

    @Test
    fun trimCutsTheRecordingFromWherePlaybackIs() {
        val item = record()
        open<PlayListFragment>(R.id.btn_recordings)
        click(R.id.recording_more_action, row())
        dialog.listView.performItemClick(null, 1, 1) // Trim
        until { screen is TrimAudioFragment && screen.isResumed }
        assertEquals(item.mName, text(R.id.tv_recorded_audio_name))
        // Playback runs for one second before saving, and the cut starts from that point.
        click(R.id.iv_audio_play_pause)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        click(R.id.btn_save)
        until { screen is PlayListFragment && screen.isResumed }
        val trimmed = rows().single()
        // The trimmed clip is one second shorter and rounded down to whole seconds: for 3400 ms,
        // (3400 - 1000) / 1000 * 1000 = 2000.
        assertEquals((item.mLength - 1000) / 1000 * 1000, trimmed.mLength)
        assertTrue(text(R.id.tv_episode_name, row()).startsWith("00:02"))
        // The original path now holds MP3 data, which starts with an ID3 tag or a 0xFF frame sync
        // byte.
        val head = File(item.mFilePath).readBytes()
        assertTrue(String(head, 0, 3) == "ID3" || head[0] == 0xFF.toByte()) // now the MP3 ffmpeg wrote
    }

    @Test
    fun recorderSettingsOpenAndGoBack() {
        open<RecordFragment>(R.id.fab_record)
        open<AudioRecorderSettingsFragment>(R.id.iv_settings)
        // Back from settings must land on the recorder again, not on an earlier screen.
        open<RecordFragment>(R.id.iv_back)
    }

    @Test
    fun previewPlaysPausesAndSkipsTenSeconds() {
        open<EpisodesFragment>(R.id.cv_episode)
        click(R.id.iv_play_audio, row(R.id.rv_episode_list))
        val sheet = screen.childFragmentManager.findFragmentByTag("play_audio_bottom_dialog_fragment") as PlayAudioBottomSheetFragment
        val root = sheet.requireView()
        val player = sheet.mMediaPlayer!!
        // The seeded episode preview is one minute long, and the sheet starts playing at once.
        assertEquals("01:00", text(R.id.tv_audio_total_duration, root))
        assertTrue(player.isPlaying)
        click(R.id.iv_audio_play_pause, root)
        assertFalse(player.isPlaying)
        val at = player.currentPosition
        // Replay moves back ten seconds only once at least ten seconds have played; before that
        // the position is unchanged.
        click(R.id.iv_audio_replay, root)
        assertEquals(at, player.currentPosition) // not 10 s in yet
        // Each forward adds ten seconds while the result stays inside the 60 s clip: five taps
        // reach at + 50,000 ms, and the sixth, which would need at + 60,000, is ignored.
        repeat(6) { click(R.id.iv_audio_forward, root) }
        assertEquals(at + 50_000, player.currentPosition) // the sixth would pass the end
        click(R.id.iv_audio_replay, root)
        assertEquals(at + 40_000, player.currentPosition)
        click(R.id.iv_audio_play_pause, root)
        assertTrue(player.isPlaying)
        // Closing releases the player, clearing mMediaPlayer, and removes the sheet.
        click(R.id.iv_close, root)
        assertTrue(sheet.mMediaPlayer == null && !sheet.isAdded)
    }

    @Test
    fun previewPlaysOnToTheEndAfterASkipBack() {
        open<EpisodesFragment>(R.id.cv_episode)
        click(R.id.iv_play_audio, row(R.id.rv_episode_list))
        val sheet = screen.childFragmentManager.findFragmentByTag("play_audio_bottom_dialog_fragment") as PlayAudioBottomSheetFragment
        // Replay after 20 s goes back to 10 s; the extra 45 s then reach 55 s, short of the end,
        // so playback must still be running.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)
        click(R.id.iv_audio_replay, sheet.requireView())
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS)
        assertTrue(sheet.mMediaPlayer?.isPlaying == true) // 55 s into the minute-long clip
    }

    @Test
    fun previewIsShownAgainAfterARotation() {
        open<EpisodesFragment>(R.id.cv_episode)
        click(R.id.iv_play_audio, row(R.id.rv_episode_list))
        // The activity is replaced by a recreated one, and the sheet must come back under the same
        // tag with its player playing again.
        act = act.recreated()
        until { (screen.childFragmentManager.findFragmentByTag("play_audio_bottom_dialog_fragment") as? PlayAudioBottomSheetFragment)?.mMediaPlayer?.isPlaying == true }
    }
}
