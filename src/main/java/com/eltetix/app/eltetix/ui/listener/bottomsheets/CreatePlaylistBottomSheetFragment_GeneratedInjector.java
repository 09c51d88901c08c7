/*
 * Cast target for the create-playlist fragment's component during injection.
 */
package com.eltetix.app.eltetix.ui.listener.bottomsheets;

public interface CreatePlaylistBottomSheetFragment_GeneratedInjector {
    void injectCreatePlaylistBottomSheetFragment();
}
