/*
 * Injects a BaseFragment subclass through Hilt once it attaches to a host. A single context
 * wrapper built from the host context and this fragment is cached, a component manager is created
 * on first demand under a lock, and the component it yields is cast to the fragment's injector
 * interface and used once. The wrapper also serves getContext, and ViewModels default to the Hilt
 * fragment factory.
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

public abstract class Hilt_CommunitiesFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM,VB>
        implements GeneratedComponentManager  {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Created lazily by generatedComponent and read there without the lock, hence volatile.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Not reset anywhere in this class, so a fragment instance is injected at most once for its
     * whole life.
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
        // Example: before any attach, super.getContext() is null and the flag is still false, so
        // this returns null rather than building a wrapper from a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels obtained without an explicit factory come from the Hilt fragment factory,
        // built from this fragment and the factory super would return.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Reached from getContext and from both onAttach overloads; only the first call with a
            // null wrapper does any work.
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
            // The cast needs the component to implement CommunitiesFragment_GeneratedInjector;
            // otherwise it throws ClassCastException.
            CommunitiesFragment_GeneratedInjector injector = (CommunitiesFragment_GeneratedInjector) generatedComponent();
            injector.injectCommunitiesFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext, so null means first attach and the check
        // below passes trivially.
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;

        // Later attaches must find the same activity behind the existing wrapper, which catches a
        // fragment instance reused under a new activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initializeComponentContext();
        if (!injected) {
            injected = true;
            CommunitiesFragment_GeneratedInjector injector = (CommunitiesFragment_GeneratedInjector) generatedComponent();
            injector.injectCommunitiesFragment();
        }
    }
}
