/*
 * Hooks a BottomSheetDialogFragment into Hilt. generatedComponent lazily creates one
 * FragmentComponentManager; the onAttach overloads first make a component-aware wrapper of the
 * host context, then on the first attach only cast the component to
 * CreatorMoreActionsBottomSheetFragment_GeneratedInjector and run its inject method. getContext
 * returns that wrapper, onGetLayoutInflater clones the inflater onto another wrapper, and
 * ViewModels come from a Hilt factory over the default one.
 */
package com.eltetix.app.eltetix.ui.creator.bottomsheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CreatorMoreActionsBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Created on first initialization and not reset, so it is still set after detach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Ensures the injector runs only once even if both onAttach overloads are called.
     */
    public boolean injected = false;

    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent()  {
        // Check, lock, check again: threads after creation skip the lock, and two early threads
        // cannot both build a manager.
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
        // The flag is false until initialization, so a fragment with no host context returns null;
        // with the flag true, the retained wrapper is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // A null wrapper means a first attach; otherwise the wrapper must resolve to this same
        // activity instance.
        boolean _wrapperIsNullOrCorrectContext = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        // Fails with this message when reattached to another activity, since the wrapper and
        // component from the first attach would be reused.
        Preconditions.checkState(_wrapperIsNullOrCorrectContext, "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Set ahead of the inject call so a repeat or nested onAttach skips injection.
            injected = true;
            // The cast needs the component object to implement the injector interface.
            CreatorMoreActionsBottomSheetFragment_GeneratedInjector injector = (CreatorMoreActionsBottomSheetFragment_GeneratedInjector) this.generatedComponent();
            injector.injectCreatorMoreActionsBottomSheetFragment();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            CreatorMoreActionsBottomSheetFragment_GeneratedInjector injector = (CreatorMoreActionsBottomSheetFragment_GeneratedInjector) this.generatedComponent();
            injector.injectCreatorMoreActionsBottomSheetFragment();
        }
    }

    public final void initializeComponentContext() {
        // Only the first call runs, capturing the wrapper and flag from the host context present
        // then.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the clone see a component-aware wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory with the sheet's default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
