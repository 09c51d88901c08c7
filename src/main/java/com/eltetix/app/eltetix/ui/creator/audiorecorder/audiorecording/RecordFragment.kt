/*
 * Recording screen that wires its own views. onViewCreated attaches the presenter, sets the button
 * listeners and asks the presenter to initialise, which redraws the buttons and binds
 * AudioRecordService. Once the service is bound, the connection links the visualizer to the
 * service's handler, subscribes to saved-file callbacks and syncs the presenter with the
 * recorder's real state. The record button asks for RECORD_AUDIO and starts only if it is granted,
 * while a stop needs no permission. onDestroyView unhooks the service callback, unbinds and
 * detaches the presenter.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.eltetix.app.eltetix.R
import com.eltetix.app.eltetix.ui.common.start.auth.SignInFragmentCallback0
import com.eltetix.app.eltetix.ui.creator.audiorecorder.audiovisualization.GLAudioVisualizationView
import com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice.AudioRecordService
import com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice.AudioSaveHelper
import com.eltetix.app.eltetix.ui.creator.shows.CreateNewShowPermissionCallback
import com.eltetix.app.eltetix.util.extensions.showToast

/**
 * Records audio through AudioRecordService (bound while the screen is shown) and leads to the saved
 * recordings (for a sochgram when this screen was opened with create_sochgram).
 */
class RecordFragment : Hilt_RecordFragment(), AudioRecordMVPView {
    /**
     * Read by bindToService and onDestroyView; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Must be assigned before onViewCreated, which calls it at once.
     */
    lateinit var audioRecordPresenter: AudioRecordPresenter<AudioRecordMVPView>
    private var recordService: AudioRecordService? = null
    /** Recorded time before the current pause, for the chronometer. */
    private var elapsed = 0L

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A binder of any other type, or a null binder, returns early and leaves recordService
            // null instead of failing on the cast.
            val service = (binder as? AudioRecordService.LocalBinder)?.service ?: return
            recordService = service
            service.onRecordingSaved = { audioRecordPresenter.onServiceUpdateReceived(it) }
            // view is null if the connection completes after the view is gone, and then the
            // linking is skipped.
            view?.findViewById<GLAudioVisualizationView>(R.id.visualizer_view)?.linkTo(service.handler)
            // Reads the recorder's actual state, so a recording already running in the service,
            // such as one that outlived a recreated screen, shows as running. false is passed for
            // canDiscard.
            audioRecordPresenter.onServiceStatusAvailable(service.audioRecorder.isRecording, false)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Android calls this when the connection to the service is lost. From then on, the
            // null-safe service calls drop every command.
            recordService = null
        }
    }

    /**
     * Registered when the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is created. If permission is granted, a recording starts under a
     * new file name from AudioSaveHelper; if it is denied, nothing happens.
     */
    private val recordPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) audioRecordPresenter.onToggleRecodingStatus(AudioSaveHelper.getRecordedFileName(), false)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_record, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is attached before onViewInitialised. Otherwise its view calls, including
        // the service bind, would hit a null view and do nothing.
        audioRecordPresenter.onAttach(this)
        view.findViewById<View>(R.id.iv_back).setOnClickListener { findNavController().navigateUp() }
        view.findViewById<View>(R.id.iv_settings).setOnClickListener { findNavController().navigate(R.id.audioRecorderSettingsFragment) }
        view.findViewById<View>(R.id.btn_record).setOnClickListener {
            // During a recording, a tap stops it straight away. The clip name is empty because
            // only a start uses it, and stopping needs no permission.
            if (audioRecordPresenter.isRecording) audioRecordPresenter.onToggleRecodingStatus("", false)
            else recordPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
        view.findViewById<View>(R.id.btn_pause).setOnClickListener { SignInFragmentCallback0(this).accept(it) }
        view.findViewById<View>(R.id.btn_recordings).setOnClickListener { CreateNewShowPermissionCallback(this).accept(it) }
        audioRecordPresenter.onViewInitialised()
    }

    override fun onDestroyView() {
        // Clears the callback first, so the service no longer holds a lambda that refers to this
        // fragment.
        recordService?.onRecordingSaved = null
        recordService = null
        // The service was bound with BIND_AUTO_CREATE, so unbinding lets Android destroy it once
        // no other binding or start keeps it alive.
        mContext.unbindService(serviceConnection)
        // Clears the presenter's disposables and its view, so later service events reach nothing.
        audioRecordPresenter.onDetach()
        super.onDestroyView()
    }

    fun redirectToSavedRecordingScreen(createSochgram: Boolean) {
        // The flag is true if the caller asks for it or if this screen was itself opened with
        // create_sochgram; a missing argument counts as false.
        findNavController().navigate(R.id.playListFragment, bundleOf("create_sochgram" to (createSochgram || arguments?.getBoolean("create_sochgram") == true)))
    }

    override fun bindToService() {
        // BIND_AUTO_CREATE creates the service if it is not running. The binder arrives later, in
        // serviceConnection.
        mContext.bindService(Intent(mContext, AudioRecordService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun startRecording(audioClipName: String) {
        // Until the connection completes, recordService is null and the command is dropped.
        recordService?.startRecording(audioClipName)
    }

    override fun stopRecording(discard: Boolean) {
        recordService?.stopRecording(discard)
    }

    override fun setPaused(paused: Boolean) {
        recordService?.setPaused(paused)
    }

    override fun updateRecordingViews(isRecording: Boolean, isPaused: Boolean) {
        val root = view ?: return
        // The button labels are fixed English strings, and the pause button is enabled only during
        // a recording.
        root.findViewById<TextView>(R.id.btn_record).text = if (isRecording) "Stop" else "Record"
        root.findViewById<TextView>(R.id.btn_pause).apply {
            isEnabled = isRecording
            text = if (isPaused) "Resume" else "Pause"
        }
        val chronometer = root.findViewById<Chronometer>(R.id.chronometer)
        // While the recording runs, base is set back by the time already recorded so the count
        // carries on. Example: with 5000 ms recorded before a pause, resuming at elapsedRealtime
        // 20000 sets base to 15000, and the display reads 0:05.
        if (isRecording && !isPaused) {
            chronometer.base = SystemClock.elapsedRealtime() - elapsed
            chronometer.start()
        } else {
            // On pause, the time so far is saved from base: now 27000 minus base 15000 gives
            // 12000. On stop it resets to 0, so the next recording counts from zero.
            elapsed = if (isRecording) SystemClock.elapsedRealtime() - chronometer.base else 0L
            chronometer.stop()
        }
    }

    override fun showRecordingSaved(fileName: String) {
        // requireContext throws if the fragment has no context when the saved-file callback
        // arrives.
        requireContext().showToast("Saved $fileName")
    }
}
