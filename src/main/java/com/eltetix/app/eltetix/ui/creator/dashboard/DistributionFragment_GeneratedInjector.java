/*
 * Declares the single call through which a component injects DistributionFragment's dependencies.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard;

public interface DistributionFragment_GeneratedInjector {
  void injectDistributionFragment();
}
