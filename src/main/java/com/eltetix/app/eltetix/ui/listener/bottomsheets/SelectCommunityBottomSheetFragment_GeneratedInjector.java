/*
 * Hilt_SelectCommunityBottomSheetFragment casts its component to this and calls the method once on
 * attach.
 */
package com.eltetix.app.eltetix.ui.listener.bottomsheets;

public interface SelectCommunityBottomSheetFragment_GeneratedInjector {
    void injectSelectCommunityBottomSheetFragment();
}
