/*
 * Lazily builds a Hilt fragment component, wraps the fragment's context and layout inflater for
 * it, and runs the generated injector once on first attach. On either onAttach overload, the base
 * context is wrapped once and the component is created on demand. The component is then cast to
 * ShowListFragment_GeneratedInjector and its single method is called. getContext, the layout
 * inflater and the ViewModel factory all route through the same component manager and wrapper,
 * which live in the fields below.
 */
package com.eltetix.app.eltetix.ui.listener.show;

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

public abstract class Hilt_ShowListFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManager {
    /**
     * Published through a volatile write so that the unsynchronised null check in
     * generatedComponent is reliable.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injection; it stays true for the life of this instance, even across detach and
     * reattach.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on every call, and the second check prevents two threads
        // from each constructing a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach or after detach unless the flag is true; the flag can only be
        // true after the wrapper has already been built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // The wrapper and flag are created once and never replaced afterwards.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so that the base context is available for wrapping.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // Set before the call, so whichever onAttach overload runs first is the only one that
            // injects.
            injected = true;
            ShowListFragment_GeneratedInjector injector = (ShowListFragment_GeneratedInjector) generatedComponent();
            // Ensures this instance is the concrete fragment
            injector.injectShowListFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped for its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws with this message if the fragment is attached to a different activity than the
        // one its wrapper was built for.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ShowListFragment_GeneratedInjector injector = (ShowListFragment_GeneratedInjector) generatedComponent();
            // Ensures this instance is the concrete fragment
            injector.injectShowListFragment();
        }
    }
}
