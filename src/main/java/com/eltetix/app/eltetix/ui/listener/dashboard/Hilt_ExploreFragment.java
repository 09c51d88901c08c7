/*
 * Lets a BaseFragment subclass receive Hilt injection. The first attach fixes a context wrapper
 * for this fragment, and the component from a manager created lazily with double-checked locking
 * injects the fragment once through its injector interface. That wrapper is then returned by
 * getContext, inflaters are cloned with a fragment wrapper, and the default ViewModel factory
 * wraps the one from super.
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

public abstract class Hilt_ExploreFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM,VB> implements
    GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Assigned at most once; volatile makes the unlocked read in generatedComponent see a finished
     * object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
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
        // Null is returned only when there is no host context and the fix has not been found
        // disabled; the flag is read during wrapper creation, so it is false until the wrapper
        // exists.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory go through the Hilt fragment factory,
        // built from this fragment and the factory super would use.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Guarded by the null check, so the wrapper and the flag are set together exactly
            // once.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Shared guard with onAttach(Activity): only the first overload to reach here injects.
        if (!injected) {
            injected = true;
            ExploreFragment_GeneratedInjector injector = (ExploreFragment_GeneratedInjector) generatedComponent();
            injector.injectExploreFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater whose context is the fragment wrapper; the
        // inflater from super is not changed.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;

        // Fails on a second attach whose activity is not the one the existing wrapper resolves to;
        // the first attach passes since no wrapper exists yet.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ExploreFragment_GeneratedInjector injector = (ExploreFragment_GeneratedInjector) generatedComponent();
            injector.injectExploreFragment();
        }
    }

}
