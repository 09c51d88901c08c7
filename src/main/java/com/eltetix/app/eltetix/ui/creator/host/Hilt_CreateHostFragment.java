/*
 * Adds injection to a BaseFragment subclass. When attached it wraps the incoming context, creates
 * the FragmentComponentManager lazily under a lock, and has the component run
 * injectCreateHostFragment only the first time. Later calls to getContext and onGetLayoutInflater
 * return or use the wrapper in place of the raw context, and ViewModels are created through Hilt's
 * fragment factory on top of the default one. Injection happens only in the onAttach overloads, so
 * fields it fills are unset before attach.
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

public abstract class Hilt_CreateHostFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManager {
  /**
   * Created lazily by initializeComponentContext and kept after that.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * False until the wrapper exists; it controls whether getContext returns null once the base
   * context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so a manager published inside the lock is visible to threads that read it without
   * locking.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so a second onAttach call on the same instance does nothing.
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
    // With a null base context and the flag false, this returns null and no wrapper is created
    // from a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory is passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this,  super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the same base context as the wrapper, and only on the first call.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Runs first so super.getContext() is non-null for initializeComponentContext.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // ClassCastException if the component does not implement this injector interface.
      CreateHostFragment_GeneratedInjector injector = (CreateHostFragment_GeneratedInjector) this.generatedComponent();
      injector.injectCreateHostFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a wrapper bound to this fragment, not the base inflater's context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // Rejects an attach to a different activity than the one the existing wrapper was built for,
    // throwing IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      CreateHostFragment_GeneratedInjector injector = (CreateHostFragment_GeneratedInjector) this.generatedComponent();
      injector.injectCreateHostFragment();
    }
  }
}
