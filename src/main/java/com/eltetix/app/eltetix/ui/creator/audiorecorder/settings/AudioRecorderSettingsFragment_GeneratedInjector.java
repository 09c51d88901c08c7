/*
 * Injection entry point that the Hilt base fragment calls once on attach.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.settings;

public interface AudioRecorderSettingsFragment_GeneratedInjector {
    void injectAudioRecorderSettingsFragment();
}
