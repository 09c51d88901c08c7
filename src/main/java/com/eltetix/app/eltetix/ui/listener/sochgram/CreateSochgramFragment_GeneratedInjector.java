/*
 * A no-argument hook that Hilt_CreateSochgramFragment calls once, on its first attach.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram;

public interface CreateSochgramFragment_GeneratedInjector {
  void injectCreateSochgramFragment();
}
