/*
 * Hooks a bottom sheet dialog fragment into Hilt injection when it attaches. The first attach
 * builds one context wrapper tied to this fragment, lazily creates a component manager, casts its
 * component to the injector interface and injects once. That same wrapper backs getContext, the
 * layout inflater is cloned with a fragment wrapper, and the default ViewModel factory is routed
 * through Hilt.
 */
package com.eltetix.app.eltetix.ui.listener.bottomsheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SelectCommunityBottomSheetFragment extends BottomSheetDialogFragment
        implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so that a thread passing the unlocked null check sees a fully built manager; it is
     * only assigned while holding componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so whichever onAttach overload runs first injects and any later call
     * skips it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // The flag only turns true after the wrapper exists, so before the first attach a null
        // host context gives null, while with the fix disabled the cached wrapper is returned even
        // without a host.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Built at most once per instance; the flag is read from the same base context the
            // wrapper wraps.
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
            // Throws ClassCastException if the component does not implement this fragment's
            // injector interface.
            SelectCommunityBottomSheetFragment_GeneratedInjector injector = (SelectCommunityBottomSheetFragment_GeneratedInjector) generatedComponent();
            injector.injectSelectCommunityBottomSheetFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a copy of the inflater whose context is a wrapper built from the original
        // inflater and this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;

        // componentContext is read before initialization, so it is non-null only on a repeat
        // attach, and the check fails if that wrapper's activity differs from the one attaching
        // now.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SelectCommunityBottomSheetFragment_GeneratedInjector injector = (SelectCommunityBottomSheetFragment_GeneratedInjector) generatedComponent();
            injector.injectSelectCommunityBottomSheetFragment();
        }
    }
}
