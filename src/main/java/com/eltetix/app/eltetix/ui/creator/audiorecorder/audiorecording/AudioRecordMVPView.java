/*
 * Interface the recording presenter drives. Through it the presenter asks the screen to bind the
 * service, to start, stop or pause a recording, to redraw its buttons and to report a saved file.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording;

import com.eltetix.app.eltetix.ui.creator.audiorecorder.mvpbase.IMVPView;

/**
 * The recording screen as its presenter sees it; the screen passes the commands to
 * AudioRecordService.
 */
public interface AudioRecordMVPView extends IMVPView {
    void bindToService();

    void startRecording(String audioClipName);

    void stopRecording(boolean discard);

    void setPaused(boolean paused);

    void updateRecordingViews(boolean isRecording, boolean isPaused);

    void showRecordingSaved(String fileName);
}
