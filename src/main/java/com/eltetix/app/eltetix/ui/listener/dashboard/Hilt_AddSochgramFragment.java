/*
 * Adds Hilt injection to a BaseFragment subclass, passing its ViewModel and ViewBinding type
 * parameters straight through. When the fragment attaches, a wrapper context bound to this
 * fragment is created once, and the component from a lazily built manager injects the fragment a
 * single time. getContext, the layout inflater and the default ViewModel factory all go through a
 * wrapper or the Hilt factory rather than the bare host.
 */
package com.eltetix.app.eltetix.ui.listener.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.eltetix.app.eltetix.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AddSochgramFragment<VM extends ViewModel,VB extends ViewBinding> extends BaseFragment<VM,VB> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager is set, and
        // the re-check inside stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host unless the fix is disabled; disableGetContextFix
        // stays false until the first wrapper is built, so it cannot be true without a cached
        // wrapper to return.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // No-op after the first call, so a later attach keeps the first wrapper;
            // onAttach(Activity) relies on that wrapper to compare activities.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // Marked before the call, so injection is not repeated even if the other onAttach
            // overload runs too.
            injected = true;
            AddSochgramFragment_GeneratedInjector injector = (AddSochgramFragment_GeneratedInjector) generatedComponent();
            injector.injectAddSochgramFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater obtained here is cloned with a wrapper built from that inflater and this
        // fragment, not from componentContext.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;

        // On a repeat attach with a wrapper already present, the activity found from it must be
        // the same instance as the new activity, otherwise the check fails with the message below.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initializeComponentContext();
        if (!injected) {
            injected = true;
            AddSochgramFragment_GeneratedInjector injector = (AddSochgramFragment_GeneratedInjector) generatedComponent();
            injector.injectAddSochgramFragment();
        }
    }
}
