/*
 * Single callback through which Hilt_AboutEpisodeFragment injects its fragment on first attach.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio;

public interface AboutEpisodeFragment_GeneratedInjector {
  void injectAboutEpisodeFragment();
}
