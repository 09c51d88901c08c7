/*
 * Declares one no-argument injection method for ListenerMoreActionsBottomSheetFragment.
 */
package com.eltetix.app.eltetix.ui.listener.bottomsheets;

public interface ListenerMoreActionsBottomSheetFragment_GeneratedInjector {
    void injectListenerMoreActionsBottomSheetFragment();
}
