/*
 * Declares the presenter operations for an audio recording view: initial setup, recording-service
 * file and status updates, pause and record toggles, and queries for the paused and recording
 * states.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording;

import com.eltetix.app.eltetix.ui.creator.audiorecorder.mvpbase.IMVPPresenter;

public interface AudioRecordPresenter<V extends AudioRecordMVPView> extends IMVPPresenter<V> {
    void onViewInitialised();

    void onServiceUpdateReceived(String fileName);

    void onServiceStatusAvailable(boolean isRecording, boolean canDiscard);

    void onTogglePauseStatus();

    void onToggleRecodingStatus(String audioclipname, boolean canDiscard);

    boolean isPaused();

    boolean isRecording();
}
