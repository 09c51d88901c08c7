package com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;

import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordItemDataSource;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Holds the recorder, output file and resulting Uri for one recording session.
 */
public final class AudioSaveHelper {
    public final RecordItemDataSource recordItemDataSource;
    public AudioSaveHelper(RecordItemDataSource recordItemDataSource) {
        this.recordItemDataSource = recordItemDataSource;
    }
    public MediaRecorder mediaRecorder;
    public Uri finalAudioUri = null;
    public File mFile;
    public Context mContext;

    // generate audio file name
    public static String getRecordedFileName() {
        // Uses whole seconds since the epoch, so two names generated within the same second are
        // identical.
        String timestamp = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        String audioFileName = "SochAudioRecord_" + timestamp + ".mp3";
        return audioFileName;
    }

}
