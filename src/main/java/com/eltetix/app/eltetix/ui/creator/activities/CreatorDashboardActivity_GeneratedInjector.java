/*
 * Hilt_CreatorDashboardActivity casts its component to this type to inject the activity.
 */
package com.eltetix.app.eltetix.ui.creator.activities;

public interface CreatorDashboardActivity_GeneratedInjector {
    void injectCreatorDashboardActivity();
}
