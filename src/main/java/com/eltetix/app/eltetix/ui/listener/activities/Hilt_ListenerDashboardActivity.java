/*
 * Injects dependencies into a listener dashboard activity built on BaseActivity. It uses a lazily
 * built ActivityComponentManager, and its component is cast to
 * ListenerDashboardActivity_GeneratedInjector.
 */
package com.eltetix.app.eltetix.ui.listener.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.eltetix.app.eltetix.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ListenerDashboardActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the unlocked null check below sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ListenerDashboardActivity() {
        // Registered in the constructor so it is in place before the context becomes available;
        // the injected flag stops a repeated callback from injecting twice.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ListenerDashboardActivity activity = Hilt_ListenerDashboardActivity.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ListenerDashboardActivity_GeneratedInjector injector = (ListenerDashboardActivity_GeneratedInjector) activity.generatedComponent();
                    injector.injectListenerDashboardActivity();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The second check inside the lock keeps two racing threads from building two managers.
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
        // Hilt's activity factory receives the default factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
