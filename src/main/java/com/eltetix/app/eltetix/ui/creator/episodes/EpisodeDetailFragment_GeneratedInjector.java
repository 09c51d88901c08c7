/*
 * Declares the single injection entry point for EpisodeDetailFragment.
 */
package com.eltetix.app.eltetix.ui.creator.episodes;

public interface EpisodeDetailFragment_GeneratedInjector {
  void injectEpisodeDetailFragment();
}
