package com.eltetix.app.eltetix.ui.creator.shows;

// Injector interface for internal use only.
public interface ShowDetailFragment_GeneratedInjector {
  /**
   * Called from Hilt_ShowDetailFragment.onAttach, at most once per fragment instance.
   */
  void injectShowDetailFragment();
}
