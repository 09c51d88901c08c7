/*
 * Hilt_ShowsFragment casts its component to this and calls injectShowsFragment once on first
 * attach.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard;

public interface ShowsFragment_GeneratedInjector {
  void injectShowsFragment();
}
