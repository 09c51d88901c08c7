/*
 * Adds Hilt dependency injection to a BaseFragment. On attach it wraps the host context in a
 * FragmentContextWrapper, lazily builds a FragmentComponentManager and calls injectOfflinePlaylist
 * once, guarded by the injected flag. getContext and onGetLayoutInflater hand out that wrapper, so
 * views inflated by the fragment see its component. The default ViewModel factory is routed
 * through Hilt's fragment factory. initializeComponentContext has to run after super.onAttach,
 * because it builds the wrapper from super.getContext().
 */
package com.eltetix.app.eltetix.ui.listener.offlineplayList;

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

public abstract class Hilt_OfflinePlaylist<VM extends ViewModel, VB extends ViewBinding>
    extends BaseFragment<VM, VB> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a later onAttach on the same instance skips injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // A detached fragment reports no context unless the context fix is disabled.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads inject, and the flag keeps the injection to a single run when both
    // are called for one attach.
    if (!injected) {
      injected = true;
      ((OfflinePlaylist_GeneratedInjector) generatedComponent()).injectOfflinePlaylist();
    }
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag, and later calls reuse both.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto the wrapper means views inflated here get a context that leads to
    // this fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
    // A fragment reattached to a different activity would keep a wrapper around the old one, so
    // this throws IllegalStateException when the stored wrapper's activity is not the new one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((OfflinePlaylist_GeneratedInjector) generatedComponent()).injectOfflinePlaylist();
    }
  }
}
