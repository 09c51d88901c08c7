/*
 * Supplies the settings fragment with a dependency-injection component, a wrapped context, and
 * Hilt-aware view model and inflater factories. On attach, it first lets the base Fragment attach,
 * then builds the wrapped context from the base context and injects once. getContext and
 * onGetLayoutInflater hand out that wrapper, so later lookups see the fragment's component. The
 * component manager is created lazily with double-checked locking on a volatile field. The attach
 * check rejects reattaching the same instance to a different activity, so instances must not be
 * retained.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.settings;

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

public abstract class Hilt_AudioRecorderSettingsFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AudioRecorderSettingsFragment() {
    }

    public Hilt_AudioRecorderSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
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
        // Returns null while there is no base context, unless the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is created only once. disableGetContextFix stays false until this runs, so
        // this must follow super.onAttach to see a real context.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag limits injection to one pass, even when both onAttach overloads run
        // for the same attach.
        if (!this.injected) {
            this.injected = true;
            ((AudioRecorderSettingsFragment_GeneratedInjector) generatedComponent()).injectAudioRecorderSettingsFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper, so views inflated for this fragment resolve the
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // True on first attach, when no wrapper exists yet, or when the wrapper's activity is the
        // one now attaching.
        boolean sameActivity = fragmentContextWrapper == null
                || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AudioRecorderSettingsFragment_GeneratedInjector) generatedComponent()).injectAudioRecorderSettingsFragment();
        }
    }
}
