/*
 * Adds Hilt injection on top of BaseFragment for a fragment typed by its ViewModel and
 * ViewBinding. The first onAttach wraps the host context, builds the FragmentComponentManager on
 * demand, and injects through AnalyticsFragment_GeneratedInjector. Afterwards, getContext and
 * onGetLayoutInflater return the wrapper in place of the raw context. ViewModel creation goes
 * through the fragment factory from DefaultViewModelFactories.
 */
package com.eltetix.app.eltetix.ui.creator.analytics;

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

public abstract class Hilt_AnalyticsFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB>
        implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentManagerLock;
    public boolean disableGetContextFix;
    /**
     * Volatile pairs with componentManagerLock for lazy, single creation across threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays true once set, so injection happens on the first attach only.
     */
    public boolean injected;

    public Hilt_AnalyticsFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The first check is lock-free for the common case. The second, under the lock, keeps
        // racing first callers from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = new FragmentComponentManager(this);
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null superclass context yields null, unless the get-context fix is disabled. That flag
        // is only set alongside the wrapper, so a non-null wrapper is returned then.
        if (super.getContext() == null && !disableGetContextFix) return null;
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once, together with the wrapper, from the raw host context.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Rejects reattachment to another activity when a wrapper from an earlier attach is still
        // held.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            this.injected = true;
            AnalyticsFragment_GeneratedInjector injector = (AnalyticsFragment_GeneratedInjector) this.generatedComponent();
            // Whichever onAttach overload runs first performs this; the injected flag keeps the
            // other from repeating it.
            injector.injectAnalyticsFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            this.injected = true;
            AnalyticsFragment_GeneratedInjector injector = (AnalyticsFragment_GeneratedInjector) this.generatedComponent();
            injector.injectAnalyticsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater fragmentLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating with the cloned inflater gives created views the component-backed wrapper as
        // their context.
        return fragmentLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(fragmentLayoutInflater, this));
    }
}
