package com.eltetix.app.eltetix.ui.creator.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the owning activity the first time a context becomes available.
 */
public final class Hilt_CreatorDashboardActivity$1 implements OnContextAvailableListener {
    public final Hilt_CreatorDashboardActivity activity;

    public Hilt_CreatorDashboardActivity$1(final Hilt_CreatorDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Later callbacks see the flag already set and do nothing, so injection never repeats.
        if (!activity.injected) {
            activity.injected = true;
            CreatorDashboardActivity_GeneratedInjector injector = (CreatorDashboardActivity_GeneratedInjector) activity.generatedComponent();
            CreatorDashboardActivity dashboardActivity = (CreatorDashboardActivity) activity;
            injector.injectCreatorDashboardActivity();
        }
    }
}
