/*
 * Injects dependencies into the edit-name bottom sheet dialog fragment through Hilt's fragment
 * component. On first attach it wraps the host context, builds a FragmentComponentManager on
 * demand, casts its component to EditAudioNameBottomSheetFragment_GeneratedInjector and injects
 * once. From then on, getContext, the layout inflater and the ViewModel factory use the wrapped
 * context and component.
 */
package com.eltetix.app.eltetix.ui.listener.bottomsheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EditAudioNameBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    @Nullable
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Captured from the host context with the wrapper; when true, getContext no longer returns
     * null early.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so a manager seen outside the lock is fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Raised before injecting, so the second onAttach overload does not inject again.
     */
    public boolean injected = false;

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps two threads that both saw null from building two managers.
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
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper once, reading super.getContext(), which is set after super.onAttach.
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
            // Relies on the manager's component implementing this injector interface.
            EditAudioNameBottomSheetFragment_GeneratedInjector injector = (EditAudioNameBottomSheetFragment_GeneratedInjector) generatedComponent();
            injector.injectEditAudioNameBottomSheetFragment();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component-aware context for the views this sheet inflates.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Any existing wrapper must wrap this activity; reattaching elsewhere fails with the
        // message below.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            EditAudioNameBottomSheetFragment_GeneratedInjector injector = (EditAudioNameBottomSheetFragment_GeneratedInjector) generatedComponent();
            injector.injectEditAudioNameBottomSheetFragment();
        }
    }
}
