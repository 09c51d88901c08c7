/*
 * Hilt_AddSochgramFragment casts its component to this interface to inject on first attach.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard;

public interface AddSochgramFragment_GeneratedInjector {
    void injectAddSochgramFragment();
}
