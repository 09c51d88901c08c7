/*
 * Declares the single no-argument method that injects members into the liked episodes fragment.
 */
package com.eltetix.app.eltetix.ui.listener.mysoch;

/**
 * The fragment's component must implement this; onAttach calls it at most once.
 */
public interface LikedEpisodesFragment_GeneratedInjector {
  void injectLikedEpisodesFragment();
}
