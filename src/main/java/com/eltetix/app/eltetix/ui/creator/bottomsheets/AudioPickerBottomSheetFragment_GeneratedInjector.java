/*
 * Single-method contract the audio picker sheet's component must implement.
 */
package com.eltetix.app.eltetix.ui.creator.bottomsheets;

public interface AudioPickerBottomSheetFragment_GeneratedInjector {
    void injectAudioPickerBottomSheetFragment();
}
