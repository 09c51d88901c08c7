/*
 * Cast target for the about sheet's component during injection.
 */
package com.eltetix.app.eltetix.ui.listener.bottomsheets;

public interface AboutBottomSheetFragment_GeneratedInjector {
    void injectAboutBottomSheetFragment();
}
