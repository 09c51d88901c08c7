/*
 * Injects dependencies into the listener's more-actions bottom sheet dialog fragment through
 * Hilt's fragment component. On first attach it wraps the host context, builds a
 * FragmentComponentManager on demand, casts its component to
 * ListenerMoreActionsBottomSheetFragment_GeneratedInjector and injects once. getContext, the
 * layout inflater and the default ViewModel factory then go through that wrapped context and
 * component.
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

public abstract class Hilt_ListenerMoreActionsBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    @Nullable
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built; when true, getContext skips its early
     * null return.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so readers outside the lock see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection, so whichever onAttach runs first injects and the other skips.
     */
    public boolean injected = false;

    @NonNull
    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock keeps racing threads from creating two managers.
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
        // Hilt's fragment factory gets the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper once from super.getContext(), which is set after super.onAttach.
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
            // The cast needs the manager's component to implement this injector interface.
            ListenerMoreActionsBottomSheetFragment_GeneratedInjector injector = (ListenerMoreActionsBottomSheetFragment_GeneratedInjector) generatedComponent();
            injector.injectListenerMoreActionsBottomSheetFragment();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component-aware context, so views inflated for this sheet
        // reach its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // If a wrapper exists, it must belong to this activity; attaching to a different one fails
        // with this message.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ListenerMoreActionsBottomSheetFragment_GeneratedInjector injector = (ListenerMoreActionsBottomSheetFragment_GeneratedInjector) generatedComponent();
            injector.injectListenerMoreActionsBottomSheetFragment();
        }
    }
}
