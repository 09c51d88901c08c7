/*
 * Single callback through which Hilt_ListenerProfileFragment injects its fragment on first attach.
 */
package com.eltetix.app.eltetix.ui.listener.profile;

public interface ListenerProfileFragment_GeneratedInjector {
  void injectListenerProfileFragment();
}
