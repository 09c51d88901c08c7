package com.eltetix.app.eltetix.ui.creator.shows;

// Injector interface for internal use only.
public interface ImportShowFragment_GeneratedInjector {
  /**
   * Called from Hilt_ImportShowFragment.onAttach, at most once per fragment instance.
   */
  void injectImportShowFragment();
}
