/*
 * Declares the single call through which a component injects EpisodesFragment's dependencies.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard;

public interface EpisodesFragment_GeneratedInjector {
  void injectEpisodesFragment();
}
