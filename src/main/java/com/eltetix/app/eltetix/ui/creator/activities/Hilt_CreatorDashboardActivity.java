package com.eltetix.app.eltetix.ui.creator.activities;

import androidx.lifecycle.ViewModelProvider;

import com.eltetix.app.eltetix.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for CreatorDashboardActivity that owns its Hilt activity component and injects the activity
 * once.
 */
public abstract class Hilt_CreatorDashboardActivity extends BaseActivity implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;

    public Hilt_CreatorDashboardActivity(){
        // The listener fires inside onCreate, so fields are injected before code after
        // super.onCreate runs.
        addOnContextAvailableListener(new Hilt_CreatorDashboardActivity$1(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps one manager per activity even when two threads ask for the
        // component at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
