/*
 * Adds Hilt injection to the Sochgrams fragment on top of BaseFragment. On attach the host context
 * is wrapped once, and a single FragmentComponentManager is created when first needed. That
 * manager's component, cast to SochgramsFragment_GeneratedInjector, performs one injection.
 * getContext and onGetLayoutInflater expose the wrapper rather than the raw host. Default
 * ViewModels come from Hilt's fragment factory.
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

public abstract class Hilt_SochgramsFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Marked volatile so the lock-free read in generatedComponent cannot observe a partly
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * True once injection has started. Both onAttach overloads return early on it, so the fields
     * are injected a single time.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // If two threads both find the manager null, only the first one to take the lock creates
        // it. The other sees it set on the inner check.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the disableGetContextFix flag false, callers get null.
        // Otherwise the wrapper built on attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's default factory to Hilt so ViewModels created without an explicit
        // factory get injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // A wrapper that already exists is kept. The host context is only wrapped, and the flag
        // only read, on the first call.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // A component that does not implement SochgramsFragment_GeneratedInjector makes this cast
        // throw ClassCastException.
        SochgramsFragment_GeneratedInjector injector = (SochgramsFragment_GeneratedInjector) generatedComponent();
        injector.injectSochgramsFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings but swaps in a wrapper tied to this fragment for
        // inflated views.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Checks that any wrapper cached from an earlier attach belongs to the activity attaching
        // now. A different activity fails the check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SochgramsFragment_GeneratedInjector injector = (SochgramsFragment_GeneratedInjector) generatedComponent();
        injector.injectSochgramsFragment();
    }
}
