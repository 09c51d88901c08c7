/*
 * Adds Hilt injection to the live broadcast listener fragment on top of BaseFragment. Attaching
 * wraps the host context and creates one FragmentComponentManager when first needed. The manager's
 * component is cast to LiveBroadcastListenerFragment_GeneratedInjector to inject once. The
 * wrapper, not the raw host, is what getContext returns and what inflated views receive. Default
 * ViewModels are produced through Hilt's fragment factory.
 */
package com.eltetix.app.eltetix.ui.listener.live;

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

public abstract class Hilt_LiveBroadcastListenerFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile, since generatedComponent checks it before taking componentManagerLock. This makes
     * the lock-free fast path see a finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true just before the injector is called and never cleared, so repeated attaches do
     * not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation. A thread that loses the race finds the manager set inside
        // the lock and does not build a second one.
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
        // Null is returned when there is no host context and disableGetContextFix is false. The
        // stale wrapper is only handed out when that flag is true.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory delegates to the fragment's default factory, so ViewModels
        // resolved without an explicit factory still get their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper and the disableGetContextFix flag are both taken from the first host context
        // seen. Later calls change neither.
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
        // The cast throws ClassCastException if the component lacks this injector interface.
        LiveBroadcastListenerFragment_GeneratedInjector injector = (LiveBroadcastListenerFragment_GeneratedInjector) generatedComponent();
        injector.injectLiveBroadcastListenerFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper bound to the fragment instead of
        // the bare activity.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // When a wrapper is already cached, the activity it wraps must be the one attaching now.
        // Otherwise the check fails and attachment stops.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        LiveBroadcastListenerFragment_GeneratedInjector injector = (LiveBroadcastListenerFragment_GeneratedInjector) generatedComponent();
        injector.injectLiveBroadcastListenerFragment();
    }
}
