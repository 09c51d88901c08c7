/*
 * Gives a BaseFragment subclass Hilt injection. On attach it builds a context wrapper, creates the
 * FragmentComponentManager on first use, and calls injectEpisodeDetailFragment through the
 * component exactly once per instance. getContext returns the wrapper rather than the base
 * context, onGetLayoutInflater clones the inflater around a wrapper, and
 * getDefaultViewModelProviderFactory wraps the default factory. Injection depends on one of the
 * onAttach overloads running, because no other method triggers it.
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

public abstract class Hilt_EpisodeDetailFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManager {
  /**
   * Built at most once by initializeComponentContext; null before that.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Copied from FragmentGetContextFix when the wrapper is built; if true, getContext keeps
   * returning the cached wrapper after detach.
   */
  public boolean disableGetContextFix;

  /**
   * Checked both outside and inside the lock, so only the first caller creates the manager and
   * later calls skip locking.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice when both onAttach overloads are called for the same attach.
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
    // Example: while the flag is false and the base context is null, this returns null instead of
    // building a wrapper from a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the default factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this,  super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Relies on super.getContext() being set, so callers run it after super.onAttach.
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
      // Casting the component to the injector interface fails with ClassCastException if the
      // component does not implement it.
      EpisodeDetailFragment_GeneratedInjector injector = (EpisodeDetailFragment_GeneratedInjector) this.generatedComponent();
      injector.injectEpisodeDetailFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every inflater returned here is a clone whose context wraps this fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // The check passes on the first attach, when no wrapper exists yet, or on a later attach to
    // the same activity; otherwise it throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      EpisodeDetailFragment_GeneratedInjector injector = (EpisodeDetailFragment_GeneratedInjector) this.generatedComponent();
      injector.injectEpisodeDetailFragment();
    }
  }
}
