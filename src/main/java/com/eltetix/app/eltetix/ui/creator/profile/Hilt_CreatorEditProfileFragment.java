/*
 * Provides dependency injection and a fragment-scoped Context for a BaseFragment, with the
 * ViewModel and binding types filled in by the concrete fragment. Attaching through either
 * onAttach overload creates the context wrapper once. The lazily built component is then cast to
 * CreatorEditProfileFragment_GeneratedInjector and injectCreatorEditProfileFragment is called,
 * only on the first attach thanks to the injected flag. The wrapper is shared by getContext and
 * the layout inflater path, and ViewModels get their default factory via
 * DefaultViewModelFactories.
 */
package com.eltetix.app.eltetix.ui.creator.profile;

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

public abstract class Hilt_CreatorEditProfileFragment<VM extends ViewModel,
        VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManager {
  /**
   * Assigned once by generatedComponent. The volatile modifier lets the lock-free null check see a
   * fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: only the first caller to win the lock creates the manager, and later
    // calls skip the lock entirely.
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
    // A missing host context yields null, unless the flag captured at initialisation disables
    // that. In that case the cached wrapper is returned instead.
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
    // Only the first call builds the wrapper and reads the flag, so both reflect the context at
    // that moment.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(
      @androidx.annotation.NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      // Set ahead of the inject call so that a second onAttach, from either overload, skips
      // injection.
      injected = true;
      ((CreatorEditProfileFragment_GeneratedInjector) generatedComponent()).injectCreatorEditProfileFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable
                                                  Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment see a wrapper tied to it rather than the bare host context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(
      @androidx.annotation.Nullable Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // The wrapper exists only if the fragment was attached before. The check then fails unless it
    // belongs to the same activity as this attach.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CreatorEditProfileFragment_GeneratedInjector) generatedComponent()).injectCreatorEditProfileFragment();
    }
  }
}
