/*
 * Declares the hook through which the listener settings fragment gets injected.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard;

public interface ListenerSettingsFragment_GeneratedInjector {
    void injectListenerSettingsFragment();
}
