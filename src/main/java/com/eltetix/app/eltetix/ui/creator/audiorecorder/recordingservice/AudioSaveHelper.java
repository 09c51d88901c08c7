/*
 * Writes a mono 16-bit PCM recording as a WAV file in app-private storage and saves it to the
 * database. The calls must run in order. createNewFile opens the file and reserves header space,
 * and onDataReady appends audio and counts the bytes. onRecordingStopped then fills in the header
 * from that count and saves a RecordingItem; discardRecording instead closes and deletes the file.
 * The open file and the counter are the shared state, and mContext must be set before
 * createNewFile.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;

import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordItemDataSource;
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordingItem;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;

public final class AudioSaveHelper {
    public final RecordItemDataSource recordItemDataSource;
    public AudioSaveHelper(RecordItemDataSource recordItemDataSource) {
        this.recordItemDataSource = recordItemDataSource;
    }
    public MediaRecorder mediaRecorder;
    /**
     * Null until onRecordingStopped sets it to the finished file.
     */
    public Uri finalAudioUri = null;
    public File mFile;
    public Context mContext;

    public static final int SAMPLE_RATE = 44100;
    private RandomAccessFile output;
    private long dataBytes;

    // Opens a new file in the app's recordings folder; the header is written when recording stops.
    public void createNewFile(String fileName) throws IOException {
        File folder = new File(mContext.getFilesDir(), "recordings");
        folder.mkdirs();
        mFile = new File(folder, fileName);
        output = new RandomAccessFile(mFile, "rw");
        output.setLength(0);
        // Reserves the 44-byte header as zeros. setLength(0) runs first, so reusing an existing
        // name overwrites that file.
        output.write(new byte[44]);
        dataBytes = 0;
    }

    // Appends 16-bit mono PCM.
    public void onDataReady(byte[] data, int length) throws IOException {
        output.write(data, 0, length);
        dataBytes += length;
    }

    // Finishes the file as WAV and stores the recording in the database.
    public RecordingItem onRecordingStopped() throws IOException {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The header declares 1 channel, 44100 Hz, a byte rate of 88200, a block align of 2 and 16
        // bits. The RIFF size is the data length plus the 36 header bytes that follow that field.
        header.put("RIFF".getBytes()).putInt((int) (36 + dataBytes)).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE)
                .putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt((int) dataBytes);
        output.seek(0);
        output.write(header.array());
        output.close();
        finalAudioUri = Uri.fromFile(mFile);
        RecordingItem recordingItem = new RecordingItem();
        recordingItem.mName = mFile.getName();
        recordingItem.mFilePath = mFile.getAbsolutePath();
        // Computes the length in milliseconds at 88200 bytes per second, so 882000 bytes give
        // 10000 ms.
        recordingItem.mLength = dataBytes * 1000 / (SAMPLE_RATE * 2);
        recordingItem.mTime = System.currentTimeMillis();
        recordItemDataSource.insertNewRecordItem(recordingItem);
        return recordingItem;
    }

    public void discardRecording() throws IOException {
        output.close();
        mFile.delete();
    }

    // generate audio file name
    public static String getRecordedFileName() {
        // Uses seconds since the epoch, so two calls within the same second return the same name.
        String timestamp = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        String audioFileName = "SochAudioRecord_" + timestamp + ".mp3";
        return audioFileName;
    }

}
