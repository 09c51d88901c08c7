/*
 * Hilt_ExploreFragment casts its component to this interface to inject on first attach.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard;

public interface ExploreFragment_GeneratedInjector {
    void injectExploreFragment();
}
