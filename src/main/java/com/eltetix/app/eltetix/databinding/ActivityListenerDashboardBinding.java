/*
 * Holds final references to a bottom app bar, a bottom navigation view and a floating action
 * button from one layout. A subclass looks these up in the inflated hierarchy and passes them to
 * the constructor. No field keeps the root view, so it is reached only through the base class.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityListenerDashboardBinding extends ViewDataBinding {
  public final BottomAppBar bottomAppBar;

  public final BottomNavigationView dashboardBottomNav;

  public final FloatingActionButton fabCreateSochgram;

  public ActivityListenerDashboardBinding(Object _bindingComponent, View _root,
      BottomAppBar bottomAppBar, BottomNavigationView dashboardBottomNav,
      FloatingActionButton fabCreateSochgram) {
    // this layout observes no fields
    super(_bindingComponent, _root, 0);
    this.bottomAppBar = bottomAppBar;
    this.dashboardBottomNav = dashboardBottomNav;
    this.fabCreateSochgram = fabCreateSochgram;
  }
}
