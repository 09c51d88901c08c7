/*
 * Declares the single injection entry point for CreateHostFragment.
 */
package com.eltetix.app.eltetix.ui.creator.host;

public interface CreateHostFragment_GeneratedInjector {
  void injectCreateHostFragment();
}
