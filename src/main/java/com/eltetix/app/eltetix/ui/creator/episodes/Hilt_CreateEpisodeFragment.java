/*
 * Adds dependency injection to a BaseFragment subclass. On attach it wraps the host context,
 * lazily builds one FragmentComponentManager, and casts its component to the injector interface to
 * call injectCreateEpisodeFragment once per instance. getContext and onGetLayoutInflater hand out
 * the wrapped context instead of the raw one, and the default ViewModel factory goes through
 * Hilt's fragment factory. The fields componentContext, disableGetContextFix, componentManager and
 * injected are shared across these methods, and injection happens only inside the onAttach
 * overloads.
 */
package com.eltetix.app.eltetix.ui.creator.episodes;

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

public abstract class Hilt_CreateEpisodeFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManager {
  /**
   * Null until initializeComponentContext first runs, then reused for the life of this instance.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Stays false until the wrapper is built; while false, getContext returns null whenever the
   * fragment has no context.
   */
  public boolean disableGetContextFix;

  /**
   * volatile together with componentManagerLock gives double-checked lazy creation, so concurrent
   * callers of generatedComponent share a single manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so whichever onAttach overload runs first injects and the other
   * one skips.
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
    // Example: a detached fragment returns null here while the flag is false; once the flag is
    // true, it returns the wrapper kept from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,  super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Both values come from super.getContext(), so this must run after super.onAttach; the flag
      // is read only once, when the wrapper is created.
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The component must implement this interface, otherwise the cast throws ClassCastException.
      CreateEpisodeFragment_GeneratedInjector injector = (CreateEpisodeFragment_GeneratedInjector) this.generatedComponent();
      injector.injectCreateEpisodeFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is bound to a wrapper around this fragment, so views inflated through it get that
    // wrapper as their context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity, for example a retained fragment that is attached again after its activity is
    // recreated.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      CreateEpisodeFragment_GeneratedInjector injector = (CreateEpisodeFragment_GeneratedInjector) this.generatedComponent();
      injector.injectCreateEpisodeFragment();
    }
  }
}
