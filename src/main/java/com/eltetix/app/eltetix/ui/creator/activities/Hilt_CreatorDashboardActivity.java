/*
 * Adds Hilt injection to an activity built on BaseActivity. A listener registered in the
 * constructor obtains the component from generatedComponent and injects once. ViewModels are
 * created through the factory from DefaultViewModelFactories.
 */
package com.eltetix.app.eltetix.ui.creator.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltetix.app.eltetix.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CreatorDashboardActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Guards the one-time creation of componentManager. The volatile field lets unlocked reads see
     * the manager that was set inside this lock.
     */
    public final Object componentManagerLock = new Object();
    public volatile ActivityComponentManager componentManager;

    /**
     * Set before injecting, so later context-available callbacks do nothing.
     */
    public boolean injected = false;

    public Hilt_CreatorDashboardActivity(){
        // The listener fires inside onCreate, so fields are injected before code after
        // super.onCreate runs.
        // Injects the owning activity the first time a context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_CreatorDashboardActivity activity = Hilt_CreatorDashboardActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    CreatorDashboardActivity_GeneratedInjector injector = (CreatorDashboardActivity_GeneratedInjector) activity.generatedComponent();
                    injector.injectCreatorDashboardActivity();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Checked again under the lock, so concurrent first calls create only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Passes the superclass factory to DefaultViewModelFactories, whose activity factory is used
     * for this activity's ViewModels.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
