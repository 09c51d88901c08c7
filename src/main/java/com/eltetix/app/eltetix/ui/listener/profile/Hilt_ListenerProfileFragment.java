/*
 * Attaches an injection component, a component-bound context and one-time injection to the profile
 * base fragment. The first onAttach wraps the framework context into componentContext, then casts
 * the component from the lazily built FragmentComponentManager to
 * ListenerProfileFragment_GeneratedInjector and injects. getContext returns the wrapper while
 * attached, and layout inflation uses a clone bound to a matching wrapper. The default ViewModel
 * factory is delegated to Hilt's fragment factory. Each of componentManager, componentContext and
 * injected is set once and kept for the life of the fragment instance.
 */
package com.eltetix.app.eltetix.ui.listener.profile;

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

public abstract class Hilt_ListenerProfileFragment<VM extends ViewModel, VB extends ViewBinding>extends BaseFragment<VM, VB> implements GeneratedComponentManager<Object> {
public Hilt_ListenerProfileFragment() {
super();
}

    /**
     * Volatile together with componentManagerLock makes the lazy creation in generatedComponent
     * run exactly once across threads.
     */
    public volatile FragmentComponentManager componentManager;
public final Object componentManagerLock = new Object();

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
        // Hands back null when the framework context is gone, unless FragmentGetContextFix marked
        // the fix disabled, in which case the existing wrapper is returned.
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

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;
public final void initializeComponentContext() {
if (componentContext == null) {
    Context context = super.getContext();

    componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    // Computed only alongside the first wrapper and left false before that, so getContext returns
    // null while detached and uninitialized.
    disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
}
}

@Override
public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    // Rejects a reattach of this instance to a different activity from the one that produced the
    // existing wrapper.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
        injected = true;
        ListenerProfileFragment_GeneratedInjector injector = (ListenerProfileFragment_GeneratedInjector) generatedComponent();
        injector.injectListenerProfileFragment();
    }
}

@Override
public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Because the flag is set before the injector runs, attaching again through this or the
    // Activity overload does not inject twice.
    if (!injected) {
        injected = true;
        ListenerProfileFragment_GeneratedInjector injector = (ListenerProfileFragment_GeneratedInjector) generatedComponent();
        injector.injectListenerProfileFragment();
    }
}

// Inflated views get a context wrapper tied to this fragment's component.
@Override
public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
LayoutInflater inflater =super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater, while super's inflater keeps its own
    // context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
}
}
