/*
 * Hilt_CommunitiesFragment casts its component to this interface to inject on first attach.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard;

public interface CommunitiesFragment_GeneratedInjector {
    void injectCommunitiesFragment();
}
