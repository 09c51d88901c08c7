/*
 * Declares the single no-argument method that injects members into the playlist fragment.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch;

/**
 * The fragment's component must implement this; onAttach calls it at most once.
 */
public interface MyPlaylistFragment_GeneratedInjector {
  void injectMyPlaylistFragment();
}
