/*
 * Holds final references to a drawer layout, its navigation view and the binding of an included
 * app bar layout, all passed in by a subclass. The included binding is itself a ViewDataBinding
 * rather than a plain view, which is why the super call reserves a slot to watch it.
 */
package com.eltetix.app.eltetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class ActivityCreatorDashboardBinding extends ViewDataBinding {
  public final AppBarMainBinding appBarMain;

  public final DrawerLayout drawerLayout;

  public final NavigationView navigationView;

  public ActivityCreatorDashboardBinding(Object _bindingComponent, View _root,
      AppBarMainBinding appBarMain, DrawerLayout drawerLayout,
      NavigationView navigationView) {
    // one observed field: the included app bar binding
    super(_bindingComponent, _root, 1);
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
  }
}
