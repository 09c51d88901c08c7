package com.eltetix.app.eltetix.ui.creator.shows;

// Injector interface for internal use only.
public interface CreateNewShowFragment_GeneratedInjector {
  /**
   * Called from Hilt_CreateNewShowFragment.onAttach, at most once per fragment instance.
   */
  void injectCreateNewShowFragment();
}
