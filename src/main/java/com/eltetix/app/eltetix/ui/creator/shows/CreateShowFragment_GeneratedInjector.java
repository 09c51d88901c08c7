package com.eltetix.app.eltetix.ui.creator.shows;

// Injector interface for internal use only.
public interface CreateShowFragment_GeneratedInjector {
  /**
   * Called from Hilt_CreateShowFragment.onAttach, at most once per fragment instance.
   */
  void injectCreateShowFragment();
}
