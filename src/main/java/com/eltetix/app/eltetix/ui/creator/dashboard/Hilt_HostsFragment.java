/*
 * Connects the hosts dashboard fragment to Hilt. The first onAttach builds a component-aware
 * wrapper around the host context, and the same call triggers injection exactly once. getContext
 * and the layout inflater both hand out that cached wrapper. The FragmentComponentManager is
 * created lazily under a lock, and both inject calls go through it via generatedComponent.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard;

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

public abstract class Hilt_HostsFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Guards injection: it flips to true before the injector runs, so if both onAttach overloads
     * fire, only the first one injects.
     */
    public boolean injected;
    public boolean disableGetContextFix;

    public Hilt_HostsFragment() {
        injected = false;
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null, so with the fix flag false the caller
        // gets null rather than a wrapper around a stale host.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Declared volatile so the lock-free read in generatedComponent never sees a manager that is
     * only partly constructed.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The first check skips synchronization on the common path, and the second check inside
        // the lock keeps the manager a single instance under races.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The null check makes the wrapper a one-time build, and disableGetContextFix is captured
        // alongside it from the same base context.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((HostsFragment_GeneratedInjector) generatedComponent()).injectHostsFragment();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater handed out is a clone bound to a fresh wrapper, so views built from it
        // resolve to this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A null wrapper means this is the first attach and passes; a wrapper from an earlier
        // attach must trace back to this same activity or the state check fails.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((HostsFragment_GeneratedInjector) generatedComponent()).injectHostsFragment();
        }
    }
}
