/*
 * Injects dependencies into the create-playlist fragment, which extends BaseFragment with view
 * model and binding types given by subclasses. On first attach it wraps the host context in a
 * component context, builds a FragmentComponentManager on demand, casts its component to
 * CreatePlaylistBottomSheetFragment_GeneratedInjector and injects once. After attach, getContext,
 * the inflater and the default ViewModel factory use that wrapped context and component.
 */
package com.eltetix.app.eltetix.ui.listener.bottomsheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_CreatePlaylistBottomSheetFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManager {
    @Nullable
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built; when true, getContext skips returning
     * null before attach.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection, so only the first of the two onAttach overloads injects.
     */
    public boolean injected = false;

    @NonNull
    @Override
    public final Object generatedComponent() {
        // The inner check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Stays null before attach unless the context fix is disabled.
    @Nullable
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the wrapper only once; super.getContext() must be set, which holds after
     * super.onAttach.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The component must implement this injector interface for the cast to succeed.
            CreatePlaylistBottomSheetFragment_GeneratedInjector injector = (CreatePlaylistBottomSheetFragment_GeneratedInjector) generatedComponent();
            injector.injectCreatePlaylistBottomSheetFragment();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component-aware context, so views inflated here can reach the
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A wrapper built earlier must wrap this same activity; a different one fails with the
        // message below.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            CreatePlaylistBottomSheetFragment_GeneratedInjector injector = (CreatePlaylistBottomSheetFragment_GeneratedInjector) generatedComponent();
            injector.injectCreatePlaylistBottomSheetFragment();
        }
    }
}
