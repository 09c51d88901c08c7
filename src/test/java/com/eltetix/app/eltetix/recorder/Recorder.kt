/*
 * Makes a Robolectric process behave like a phone running the creator recorder, and gives tests a
 * small set of steps for driving it. recorderDevice resets the Room singleton, binds the recording
 * service, grants the microphone and feeds it generated audio. RecorderScreens runs recorderDevice
 * before signing in and building the dashboard, so the service and the permission are in place
 * when the first screen binds. Every helper reads the fragment the nav host shows at that moment,
 * and each tap idles the main looper so that posted work lands before the next check. record
 * chains these helpers into a whole take that must end with one file and one row.
 */
package com.eltetix.app.eltetix.recorder

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.eltetix.app.eltetix.BackendRule
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.data.app
import com.eltetix.app.eltetix.data.offMain
import com.eltetix.app.eltetix.data.signIn
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity
import com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording.RecordFragment
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.AppDataBase
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordItemListCallable
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordingItem
import com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice.AudioRecordService
import com.eltetix.app.eltetix.waitFor
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * The recorder as a new process finds it: AudioRecordService bound as the app binds it, the
 * microphone allowed and giving 2048 bytes every 2 ms (about 11 times real time; [read] counts the
 * reads), and every media file lasting a minute.
 */
fun recorderDevice(read: () -> Int = { 0 }) {
    AppDataBase.appDataBaseInstance?.close() // a new process's database: the singleton outlives a Robolectric test
    // Clearing the field makes the next AppDataBase.getInstance build a fresh database instead of
    // reusing the closed one.
    AppDataBase.appDataBaseInstance = null
    val service = Robolectric.setupService(AudioRecordService::class.java)
    val name = ComponentName(app, AudioRecordService::class.java) // for its Intent only: the listener dashboard binds MusicService too
    // Only an Intent naming exactly this component gets the service's binder, so binding any other
    // service is left to Robolectric's default handling.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(name), name, service.onBind(null))
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(b: ByteArray, off: Int, size: Int, blocking: Boolean): Int {
            // The sleep is what paces the microphone: one buffer per read, at least 2 ms apart.
            Thread.sleep(2)
            val reads = read()
            // Mixing the read counter into the byte pattern makes each buffer differ from the
            // last, so the written audio is neither silent nor one repeated block.
            for (i in 0 until size) b[off + i] = (i * 31 + reads).toByte()
            return size
        }
    })
    // Every data source the media player opens reports 60,000 ms, whatever file is behind it.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
}

/**
 * listFiles returns null while the recordings folder does not exist yet, which becomes an empty
 * list here.
 */
fun recordingFiles(): List<File> = File(app.filesDir, "recordings").listFiles()?.toList().orEmpty()

/** The signed-in creator dashboard with the recorder of [recorderDevice]. */
@RunWith(RobolectricTestRunner::class)
abstract class RecorderScreens {
    @get:Rule val backend = BackendRule()
    lateinit var act: CreatorDashboardActivity
    // The recording thread increments this through the read callback while the test thread polls
    // it, so it is volatile to keep the polls current.
    @Volatile var reads = 0

    @Before
    fun openCreatorDashboard() {
        // The device has to be ready before the activity is built, because the dashboard binds the
        // service and checks the permission as it starts.
        recorderDevice { ++reads }
        signIn()
        act = Robolectric.buildActivity(CreatorDashboardActivity::class.java).setup().get()
    }

    /** The fragment the creator nav host shows. */
    val screen: Fragment
        get() = act.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_creator_dashboard)!!
            .childFragmentManager.primaryNavigationFragment!!

    // Fails with "timed out" when waitFor gives up before done returns true.
    fun until(done: () -> Boolean) = assertTrue("timed out", waitFor(30, done))
    fun <T : View> v(id: Int, root: View = screen.requireView()): T = root.findViewById(id)
    fun text(id: Int, root: View = screen.requireView()) = v<TextView>(id, root).text.toString()
    fun click(id: Int, root: View = screen.requireView()) {
        v<View>(id, root).performClick()
        // Idling runs whatever the click posted, such as navigation or button label changes,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps id and waits until the nav host shows a resumed F. */
    inline fun <reified F : Fragment> open(id: Int, root: View = screen.requireView()) {
        click(id, root)
        // Navigation finishes asynchronously, so the loop polls until the nav host's primary
        // fragment is an F that has reached resumed.
        until { screen is F && screen.isResumed }
        // A second idle drains the work the new screen posts from its resume callbacks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first row of the list the screen shows, once laid out. */
    fun row(list: Int = R.id.rv_audio_recording_list): View {
        // Rows appear only after the adapter receives its data and a layout pass runs, so an empty
        // list is waited out rather than read.
        until { v<RecyclerView>(list).childCount > 0 }
        return v<RecyclerView>(list).getChildAt(0)
    }

    /** The latest dialog (an AlertDialog of the app's). */
    val dialog get() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The recordings table through the app's own query, off the main thread as Room requires. */
    fun rows(): List<RecordingItem> =
        offMain { RecordItemListCallable(AppDataBase.getInstance(app).recordItemDataSource).call() as List<*> }
            .getOrThrow().filterIsInstance<RecordingItem>()

    /** From Home: the record button, Record until [seconds] of audio are written, Stop; the saved row. */
    fun record(seconds: Int = 3): RecordingItem {
        open<RecordFragment>(R.id.fab_record)
        click(R.id.btn_record)
        // The test waits for the single file to hold more than the 44 header bytes plus 88,200
        // bytes for each second; for 3 seconds that means more than 264,644 bytes.
        until { recordingFiles().singleOrNull()?.let { it.length() > 44 + 88_200L * seconds } == true }
        // btn_record toggles, so this second tap stops the take it started.
        click(R.id.btn_record)
        // The row is read only after the "Saved" toast, because that toast appears once saving is
        // done.
        until { ShadowToast.getTextOfLatestToast()?.startsWith("Saved") == true }
        // single fails unless the take produced exactly one row.
        return rows().single()
    }
}
