/*
 * Single callback through which Hilt_AudioPlayerFragment injects its fragment on first attach.
 */
package com.eltetix.app.eltetix.ui.listener.playaudio;

public interface AudioPlayerFragment_GeneratedInjector {
  void injectAudioPlayerFragment();
}
