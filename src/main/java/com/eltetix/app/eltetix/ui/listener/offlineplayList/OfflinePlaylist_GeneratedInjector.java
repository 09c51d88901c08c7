/*
 * Entry point that the fragment's component is cast to in onAttach.
 */
package com.eltetix.app.eltetix.ui.listener.offlineplayList;

public interface OfflinePlaylist_GeneratedInjector {
  void injectOfflinePlaylist();
}
