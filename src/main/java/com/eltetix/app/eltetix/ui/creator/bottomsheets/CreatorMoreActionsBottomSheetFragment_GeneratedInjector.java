/*
 * Contract that Hilt_CreatorMoreActionsBottomSheetFragment casts its component to for injection.
 */
package com.eltetix.app.eltetix.ui.creator.bottomsheets;

public interface CreatorMoreActionsBottomSheetFragment_GeneratedInjector {
    void injectCreatorMoreActionsBottomSheetFragment();
}
