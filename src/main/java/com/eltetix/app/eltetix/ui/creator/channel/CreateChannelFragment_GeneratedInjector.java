/*
 * Declares the single call through which a component injects CreateChannelFragment's dependencies.
 */
package com.eltetix.app.eltetix.ui.creator.channel;

public interface CreateChannelFragment_GeneratedInjector {
  void injectCreateChannelFragment();
}
