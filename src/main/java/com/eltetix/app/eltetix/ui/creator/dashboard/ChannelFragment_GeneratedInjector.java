/*
 * Declares the single call through which a component injects ChannelFragment's dependencies.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard;

public interface ChannelFragment_GeneratedInjector {
  void injectChannelFragment();
}
