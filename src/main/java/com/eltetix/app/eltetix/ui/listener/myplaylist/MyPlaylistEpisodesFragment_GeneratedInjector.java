/*
 * Declares the single no-argument method through which members are injected into the playlist
 * episodes fragment.
 */
package com.eltetix.app.eltetix.ui.listener.myplaylist;

/**
 * The fragment's component must implement this; onAttach calls it at most once.
 */
public interface MyPlaylistEpisodesFragment_GeneratedInjector {
  void injectMyPlaylistEpisodesFragment();
}
