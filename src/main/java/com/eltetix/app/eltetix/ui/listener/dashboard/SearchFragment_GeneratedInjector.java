/*
 * Hilt_SearchFragment casts its component to this type, then calls it once.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard;

public interface SearchFragment_GeneratedInjector {
    void injectSearchFragment();
}
