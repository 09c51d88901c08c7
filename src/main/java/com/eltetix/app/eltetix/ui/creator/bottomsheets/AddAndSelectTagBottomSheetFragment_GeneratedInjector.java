/*
 * Contract that Hilt_AddAndSelectTagBottomSheetFragment casts its component to on first attach.
 */
package com.eltetix.app.eltetix.ui.creator.bottomsheets;

public interface AddAndSelectTagBottomSheetFragment_GeneratedInjector {
    void injectAddAndSelectTagBottomSheetFragment();
}
