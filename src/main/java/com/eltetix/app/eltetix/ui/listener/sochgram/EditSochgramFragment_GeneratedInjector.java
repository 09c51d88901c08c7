/*
 * A no-argument hook that Hilt_EditSochgramFragment calls once, on its first attach.
 */
package com.eltetix.app.eltetix.ui.listener.sochgram;

public interface EditSochgramFragment_GeneratedInjector {
  void injectEditSochgramFragment();
}
