/*
 * Declares the single call through which a component injects ChannelDetailFragment's dependencies.
 */
package com.eltetix.app.eltetix.ui.creator.channel;

public interface ChannelDetailFragment_GeneratedInjector {
  void injectChannelDetailFragment();
}
