/*
 * Hilt_HomeFragment casts its component to this and calls injectHomeFragment once on first attach.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment();
}
