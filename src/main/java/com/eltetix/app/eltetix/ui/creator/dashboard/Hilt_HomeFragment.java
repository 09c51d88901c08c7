/*
 * Wires the home dashboard fragment into Hilt. On attach it wraps the host context in a
 * component-aware context and runs injection through the component at most once per instance.
 * getContext, onGetLayoutInflater and both onAttach overloads share that one lazily built wrapper.
 * generatedComponent lazily creates the single FragmentComponentManager that injection is read
 * from.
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

public abstract class Hilt_HomeFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set before the inject call and never cleared, so whichever onAttach overload runs first does
     * the injection and every later attach skips it.
     */
    public boolean injected;
    public boolean disableGetContextFix;

    public Hilt_HomeFragment() {
        injected = false;
    }

    @Override
    public final Context getContext() {
        // Once the framework context is gone, for example after detach, this returns null while
        // the fix flag is false; with the flag true it falls through to the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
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
        // Runs only on the first call, and the fix flag is read from the same base context at the
        // moment the wrapper is built.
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
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a wrapper around itself, so views inflated for this fragment
        // get a context linked to the fragment's component.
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
        // The wrapper is read before initializeComponentContext, so a first attach passes on null,
        // while a later attach whose wrapper traces back to a different activity fails.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment();
        }
    }
}
