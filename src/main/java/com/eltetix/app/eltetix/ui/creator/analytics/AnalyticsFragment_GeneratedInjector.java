/*
 * Hilt_AnalyticsFragment casts its component to this type and calls it when attaching.
 */
package com.eltetix.app.eltetix.ui.creator.analytics;

public interface AnalyticsFragment_GeneratedInjector {
    void injectAnalyticsFragment();
}
