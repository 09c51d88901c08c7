/*
 * Holds two flags, recording and paused, and after each change pushes both to the attached view
 * through updateRecordingViews. A call made while no view is attached still changes the flags but
 * reaches nothing, because every view call is null-safe.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/** Keeps the recording state and tells the view what to do on each toggle. */
class AudioRecordPresenterImpl<V : AudioRecordMVPView>(val compositeDisposable: CompositeDisposable) :
    AudioRecordPresenter<V> {
    lateinit var mContext: Context
    private var view: V? = null
    private var recording = false
    private var paused = false

    override fun onAttach(view: V) {
        this.view = view
    }

    override fun onDetach() {
        compositeDisposable.clear()
        view = null
    }

    override fun onViewInitialised() {
        view?.updateRecordingViews(recording, paused)
        view?.bindToService()
    }

    override fun onServiceUpdateReceived(fileName: String) {
        view?.showRecordingSaved(fileName)
    }

    override fun onServiceStatusAvailable(isRecording: Boolean, canDiscard: Boolean) {
        recording = isRecording
        // A stopped recorder cannot be paused, so paused is reset when the service reports that it
        // is not recording.
        if (!isRecording) paused = false
        view?.updateRecordingViews(recording, paused)
    }

    override fun onTogglePauseStatus() {
        // Pausing has meaning only during a recording; at any other time the toggle is ignored.
        if (!recording) return
        paused = !paused
        view?.setPaused(paused)
        view?.updateRecordingViews(recording, paused)
    }

    override fun onToggleRecodingStatus(audioclipname: String, canDiscard: Boolean) {
        // The view is told before the flag flips, so recording being true means this tap stops.
        // canDiscard is passed on as the stop's discard flag, and the clip name is used only when
        // starting.
        if (recording) view?.stopRecording(canDiscard) else view?.startRecording(audioclipname)
        recording = !recording
        // A recording is unpaused both after a start and after a stop.
        paused = false
        view?.updateRecordingViews(recording, paused)
    }

    override fun isPaused() = paused

    override fun isRecording() = recording
}
