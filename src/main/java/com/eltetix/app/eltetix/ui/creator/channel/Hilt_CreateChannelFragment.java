/*
 * Adds Hilt injection to a BaseFragment subclass. On the first attach it wraps the host context,
 * lazily builds a FragmentComponentManager, casts that manager's component to
 * CreateChannelFragment_GeneratedInjector and injects the fragment at most once per instance.
 * getContext and onGetLayoutInflater then hand out Hilt context wrappers, so lookups and inflated
 * views reach the fragment's component. The default ViewModel factory is also routed through Hilt.
 * The wrapper is built from super.getContext(), so it only becomes usable once a host is attached.
 */
package com.eltetix.app.eltetix.ui.creator.channel;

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

public abstract class Hilt_CreateChannelFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManager {

    /**
     * Created by the first generatedComponent call. It is volatile so the double-checked null test
     * sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Stays null until initializeComponentContext finds a host context; once set it is never
     * replaced, so later attaches reuse this wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Set before injecting, so if both onAttach overloads run during one attach, only the first
     * one injects.
     */
    public boolean injected = false;

    /**
     * Sampled from the host context when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after super.getContext() turns null.
     */
    public boolean disableGetContextFix;

    @Override
    final public Object generatedComponent() {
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
        // Before the first attach, super.getContext() is null and the flag is still false, so this
        // returns null instead of wrapping a null context. After detach it returns null again
        // unless the flag was read as true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call with a host builds the wrapper; the flag is read from that same host
        // context at the same moment.
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A first attach passes because no wrapper exists yet. A later attach to a different
        // activity fails, because the cached wrapper would still point at the old one.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CreateChannelFragment_GeneratedInjector) generatedComponent()).injectCreateChannelFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, but without the single-activity check.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CreateChannelFragment_GeneratedInjector) generatedComponent()).injectCreateChannelFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper of its own context, so views inflated for this
        // fragment can reach its component.
        return superInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
    }
}
