/*
 * Injects dependencies into PlayListFragment and supplies it with a component-aware context. On
 * first attach it wraps the host context, then casts the lazily built component to
 * PlayListFragment_GeneratedInjector and injects this fragment once. The same wrapper is returned
 * by getContext and set on the layout inflater, so views inflated here can reach the fragment's
 * component. ViewModels are created through Hilt's default factories layered over the fragment's
 * own factory.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.playlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

@SuppressWarnings("CanIgnoreReturnValueSuggester")
public abstract class Hilt_PlayListFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Built once on first attach and kept for the fragment's lifetime, which is why reattaching to
   * another activity is rejected.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * volatile so another thread reading it outside the lock sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection when both onAttach overloads run for one attach.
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

  public Hilt_PlayListFragment() {
  }

  public Hilt_PlayListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // True when no wrapper exists yet or the wrapper's activity is the one now attaching. A
    // retained fragment reattached to a new activity fails here rather than keep a wrapper around
    // the old one.
    boolean baseIsDifferent = componentContext == null
    || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(baseIsDifferent,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if ( !injected) {
      injected = true;
      ((PlayListFragment_GeneratedInjector) generatedComponent()).injectPlayListFragment((PlayListFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if ( !injected) {
      injected = true;
      ((PlayListFragment_GeneratedInjector) generatedComponent()).injectPlayListFragment((PlayListFragment) this);
    }
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because the overridden getContext calls back into this method.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach, returns null unless the context fix is disabled, in which
    // case the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around the wrapper so inflated views get the fragment's component
    // context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the fragment's default factory as the fallback for ViewModels Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
