/*
 * Declares the single injection entry point for CreateEpisodeFragment.
 */
package com.eltetix.app.eltetix.ui.creator.episodes;

public interface CreateEpisodeFragment_GeneratedInjector {
  void injectCreateEpisodeFragment();
}
