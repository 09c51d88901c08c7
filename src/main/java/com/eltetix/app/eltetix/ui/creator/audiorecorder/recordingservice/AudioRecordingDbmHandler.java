/*
 * Extends DbmHandler for byte[] data, adding reusable spectrum arrays and a field that holds its
 * subscriber.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice;

import com.eltetix.app.eltetix.ui.creator.audiorecorder.audiovisualization.DbmHandler;

public final class AudioRecordingDbmHandler extends DbmHandler<byte[]> {
    public float[] allAmps;
    public float[] dbs;
    public AudioRecordingDbmSubscriber disposableSubscriber;
}
