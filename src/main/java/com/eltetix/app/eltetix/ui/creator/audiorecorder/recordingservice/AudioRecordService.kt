/*
 * A bound service that runs one recording at a time through audioRecorder. startRecording begins
 * the capture and connects the recorder's frame stream to the handler on the computation
 * scheduler; stopRecording ends both. The name of each saved recording is posted to the main
 * thread before onRecordingSaved is called.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice

import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import io.reactivex.schedulers.Schedulers

/**
 * Bound by RecordFragment: records through audioRecorder and feeds the frames to handler, which
 * drives the linked visualization. Unbinding while recording stops and saves the recording.
 */
class AudioRecordService : Hilt_AudioRecordService() {
    lateinit var audioRecorder: AudioRecorder
    lateinit var handler: AudioRecordingDbmHandler

    /** Told the file name of each saved recording, on the main thread. */
    var onRecordingSaved: ((String) -> Unit)? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    inner class LocalBinder : Binder() {
        // A local binder: a client in the same process reaches the service object directly through
        // it.
        val service: AudioRecordService get() = this@AudioRecordService
    }

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    fun startRecording(fileName: String) {
        audioRecorder.startRecording(fileName) { item ->
            mainHandler.post { item?.let { onRecordingSaved?.invoke(it.mName) } }
        }
        // Dropping frames under backpressure keeps a slow visualization from piling up audio.
        // Saving is not affected, because frames are written before they are published.
        handler.disposableSubscriber = audioRecorder.audioFrames.onBackpressureDrop()
            .observeOn(Schedulers.computation()).subscribeWith(AudioRecordingDbmSubscriber(handler))
    }

    fun stopRecording(discard: Boolean) {
        audioRecorder.stopRecording(discard)
        handler.disposableSubscriber?.dispose()
        handler.calmDown()
    }

    fun setPaused(paused: Boolean) {
        audioRecorder.isPaused = paused
        // Resuming needs no handler call, because frames start flowing again once reads are no
        // longer skipped.
        if (paused) handler.calmDown()
    }

    override fun onDestroy() {
        // isRecording is still true only when no stop was asked for, so a recording in progress is
        // saved rather than dropped.
        if (audioRecorder.isRecording) stopRecording(false)
        super.onDestroy()
    }
}
