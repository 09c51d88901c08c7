/*
 * startRecording opens the microphone, creates the file and starts a thread that reads until
 * stopRecording clears isRecording. Only that thread releases the AudioRecord and then finishes or
 * discards the file. The volatile flags are the only link between the callers and that thread.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.eltetix.app.eltetix.ui.creator.audiorecorder.db.RecordingItem
import io.reactivex.processors.PublishProcessor
import kotlin.concurrent.thread

/**
 * Records 16-bit mono PCM from the microphone on its own thread, hands it to audioSaveHelper and
 * publishes each full frame (1024 samples) for the visualization.
 */
class AudioRecorder(val audioSaveHelper: AudioSaveHelper) {
    /**
     * A hot stream: a subscriber gets only the frames read after it subscribed.
     */
    val audioFrames: PublishProcessor<ByteArray> = PublishProcessor.create()

    @Volatile
    var isRecording = false

    @Volatile
    var isPaused = false

    @Volatile
    private var discard = false

    /** onStopped runs on the recording thread with the saved item, or null when discarded. */
    @SuppressLint("MissingPermission")
    fun startRecording(fileName: String, onStopped: (RecordingItem?) -> Unit) {
        val sampleRate = AudioSaveHelper.SAMPLE_RATE
        // The buffer holds at least one frame, so a full read of FRAME_SIZE bytes fits into it.
        val audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
            maxOf(FRAME_SIZE, AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT))
        )
        audioSaveHelper.createNewFile(fileName)
        isPaused = false
        discard = false
        // Set before the thread starts, so its loop condition is already true.
        isRecording = true
        audioRecord.startRecording()
        thread(name = "AudioRecorder") {
            val frame = ByteArray(FRAME_SIZE)
            while (isRecording) {
                val read = audioRecord.read(frame, 0, FRAME_SIZE)
                // While paused, reads go on but their data is dropped, so the paused span leaves
                // no audio in the file.
                if (read > 0 && !isPaused) {
                    audioSaveHelper.onDataReady(frame, read)
                    // Copied because the next read reuses frame while a subscriber may still hold
                    // the array. Short reads are saved but never published. A frame of 2048 bytes
                    // holds 1024 samples of 16 bits.
                    if (read == FRAME_SIZE) audioFrames.onNext(frame.copyOf())
                }
            }
            audioRecord.stop()
            audioRecord.release()
            // A stop with discard true is seen here because stopRecording writes discard before it
            // clears isRecording.
            if (discard) audioSaveHelper.discardRecording()
            onStopped(if (discard) null else audioSaveHelper.onRecordingStopped())
        }
    }

    fun stopRecording(discard: Boolean) {
        // Must be written before isRecording is cleared: the thread reads discard only after its
        // loop ends.
        this.discard = discard
        isRecording = false
    }

    companion object {
        const val FRAME_SIZE = 2048
    }
}
