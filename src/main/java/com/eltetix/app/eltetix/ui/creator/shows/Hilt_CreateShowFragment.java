/*
 * Connects BaseFragment to a Dagger Hilt fragment component. A lazily built component manager
 * supplies injection, and a cached context wrapper stands in for the fragment's context and
 * inflater. Injection runs once, on the first onAttach, through
 * CreateShowFragment_GeneratedInjector. View models default to Hilt's factory layered over the
 * base factory.
 */
package com.eltetix.app.eltetix.ui.creator.shows;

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

public abstract class Hilt_CreateShowFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile field plus a second check inside the lock means exactly one manager is created,
    // even under concurrent first calls.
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
    // Before any attach, the flag is false, so a null super context yields null. After attach with
    // the flag true, the old wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this clone see the wrapper, so view-level injection can find the
    // fragment component.
    return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // A retained fragment attached to a new activity would keep a wrapper for the old one, so that
    // case fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // This guard is shared by both onAttach overloads, so a second attach does not inject again.
    if (!injected) {
      injected = true;
      CreateShowFragment_GeneratedInjector injector = (CreateShowFragment_GeneratedInjector) generatedComponent();
      injector.injectCreateShowFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      CreateShowFragment_GeneratedInjector injector = (CreateShowFragment_GeneratedInjector) generatedComponent();
      injector.injectCreateShowFragment();
    }
  }

  public final void initializeComponentContext() {
    // The wrapper and flag are set together once. super.getContext() must be non-null here, which
    // holds during onAttach.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
