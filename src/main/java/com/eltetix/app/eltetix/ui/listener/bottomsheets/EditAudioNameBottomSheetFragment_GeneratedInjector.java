/*
 * Cast target for the edit-name sheet's component during injection.
 */
package com.eltetix.app.eltetix.ui.listener.bottomsheets;

public interface EditAudioNameBottomSheetFragment_GeneratedInjector {
    void injectEditAudioNameBottomSheetFragment();
}
