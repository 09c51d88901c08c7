/*
 * Gives a fragment Hilt injection. On attach, the host context is wrapped in a
 * FragmentContextWrapper and the fragment is injected once, through a lazily created
 * FragmentComponentManager whose component is cast to RecordFragment_GeneratedInjector. getContext
 * and onGetLayoutInflater then return the wrapper instead of the raw context. ViewModels come from
 * a factory built by DefaultViewModelFactories.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.audiorecording;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RecordFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public final Object componentManagerLock = new Object();

    public boolean disableGetContextFix;

    /**
     * Read outside the lock; volatile makes a manager assigned inside it visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Flipped before the injector call, so repeated attaches do not inject twice.
     */
    public boolean injected = false;

    public Hilt_RecordFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once set, the manager is returned without locking, and the inner
        // check keeps concurrent first calls to a single manager.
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
        // Null comes back only when there is no superclass context and the fix is not disabled.
        // The flag is set only in initializeComponentContext, so when it is true an existing
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the raw context at the time the wrapper is made, and not re-read later.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // The cast of this to RecordFragment requires the runtime instance to be a
            // RecordFragment, or it fails with ClassCastException.
            injected = true;
            ((RecordFragment_GeneratedInjector) this.generatedComponent()).injectRecordFragment((RecordFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper tempContextWrapper = this.componentContext;
        // Fails when the fragment already holds a wrapper whose activity differs from the one it
        // is now attached to.
        Preconditions.checkState(tempContextWrapper == null ||
                        FragmentComponentManager.findActivity(
                                tempContextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!injected) {
            injected = true;
            ((RecordFragment_GeneratedInjector) this.generatedComponent()).injectRecordFragment((RecordFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone receive the wrapper as their context.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Forwards the layout id to Fragment. The field initializers still create the lock and clear
     * injected.
     */
    public Hilt_RecordFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

}
