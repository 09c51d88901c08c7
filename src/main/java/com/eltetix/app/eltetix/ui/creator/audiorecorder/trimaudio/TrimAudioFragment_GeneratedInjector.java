/*
 * Contract that Hilt_TrimAudioFragment casts its component to before injecting.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.trimaudio;

public interface TrimAudioFragment_GeneratedInjector {
    void injectTrimAudioFragment();
}
