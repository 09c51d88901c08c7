/*
 * A no-argument hook that Hilt_ShowListFragment calls once, on its first attach.
 */
package com.eltetix.app.eltetix.ui.listener.show;

public interface ShowListFragment_GeneratedInjector {
  void injectShowListFragment();
}
