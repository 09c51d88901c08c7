/*
 * Injects dependencies into a bottom sheet dialog fragment, the about sheet, through Hilt's
 * fragment component. On first attach it wraps the host context, builds a FragmentComponentManager
 * on demand, casts its component to AboutBottomSheetFragment_GeneratedInjector and injects once.
 * getContext, the layout inflater and the ViewModel factory then all go through the wrapped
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

public abstract class Hilt_AboutBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    @Nullable
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Taken from the host context along with the wrapper; when true, getContext no longer returns
     * null early.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so a thread reading it outside the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Raised before injecting, so of the two onAttach overloads only the first one injects.
     */
    public boolean injected = false;

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner check prevents a second manager when two threads both
        // saw null.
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
     * Creates the wrapper only once; it depends on super.getContext(), which is set after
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
            // Works only if the manager's component implements this injector interface.
            AboutBottomSheetFragment_GeneratedInjector injector = (AboutBottomSheetFragment_GeneratedInjector) generatedComponent();
            injector.injectAboutBottomSheetFragment();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component-aware context for views this sheet inflates.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // An existing wrapper must belong to this same activity; attaching to another activity
        // fails with the message below.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            AboutBottomSheetFragment_GeneratedInjector injector = (AboutBottomSheetFragment_GeneratedInjector) generatedComponent();
            injector.injectAboutBottomSheetFragment();
        }
    }
}
