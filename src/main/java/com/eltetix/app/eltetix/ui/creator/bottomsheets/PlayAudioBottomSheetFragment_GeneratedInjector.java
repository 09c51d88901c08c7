/*
 * Single-method contract the play-audio sheet's component must implement for injection.
 */
package com.eltetix.app.eltetix.ui.creator.bottomsheets;

public interface PlayAudioBottomSheetFragment_GeneratedInjector {
    void injectPlayAudioBottomSheetFragment();
}
