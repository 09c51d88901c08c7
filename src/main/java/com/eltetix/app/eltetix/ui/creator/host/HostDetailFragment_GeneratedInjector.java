/*
 * Declares the single injection entry point for HostDetailFragment.
 */
package com.eltetix.app.eltetix.ui.creator.host;

public interface HostDetailFragment_GeneratedInjector {
  void injectHostDetailFragment();
}
