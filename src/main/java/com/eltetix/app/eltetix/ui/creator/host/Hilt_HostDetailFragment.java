/*
 * Hooks Hilt injection into a BaseFragment subclass. The onAttach overloads build a context
 * wrapper once, then get the lazily created FragmentComponentManager's component and call
 * injectHostDetailFragment a single time per instance. getContext serves the wrapper,
 * onGetLayoutInflater clones the inflater around a fresh wrapper, and the ViewModel factory goes
 * through Hilt's fragment factory. The injected flag and the cached wrapper are shared by both
 * onAttach overloads, so whichever one runs first does the setup.
 */
package com.eltetix.app.eltetix.ui.creator.host;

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

public abstract class Hilt_HostDetailFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManager {
  /**
   * Stays null until the first initializeComponentContext call, then is never replaced.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Set only when the wrapper is created; while false, a detached fragment reports a null context.
   */
  public boolean disableGetContextFix;

  /**
   * Created once through double-checked locking on componentManagerLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run even though both onAttach overloads may be called.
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
    // Example: before any attach, the base context is null and the flag is false, so this returns
    // null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory falls back to the default factory it is given.
    return DefaultViewModelFactories.getFragmentFactory(
        this,  super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads from the same base context as the wrapper, so that context must already be attached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Sets the base context before it is wrapped below.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The cast requires the component to implement this injector interface.
      HostDetailFragment_GeneratedInjector injector = (HostDetailFragment_GeneratedInjector) this.generatedComponent();
      injector.injectHostDetailFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see a context that wraps this fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if the fragment is attached to a different activity than its
    // existing wrapper was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      HostDetailFragment_GeneratedInjector injector = (HostDetailFragment_GeneratedInjector) this.generatedComponent();
      injector.injectHostDetailFragment();
    }
  }
}
