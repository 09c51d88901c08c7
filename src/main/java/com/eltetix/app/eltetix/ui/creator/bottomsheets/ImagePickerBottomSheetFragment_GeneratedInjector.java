/*
 * Contract that Hilt_ImagePickerBottomSheetFragment casts its component to on first attach.
 */
package com.eltetix.app.eltetix.ui.creator.bottomsheets;

public interface ImagePickerBottomSheetFragment_GeneratedInjector {
    void injectImagePickerBottomSheetFragment();
}
