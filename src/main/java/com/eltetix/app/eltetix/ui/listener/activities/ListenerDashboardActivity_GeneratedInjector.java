/*
 * Cast target for the dashboard activity's component during injection.
 */
package com.eltetix.app.eltetix.ui.listener.activities;

public interface ListenerDashboardActivity_GeneratedInjector {
    void injectListenerDashboardActivity();
}
