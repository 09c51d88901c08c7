/*
 * Hilt_HostsFragment casts its component to this and calls injectHostsFragment once on first
 * attach.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard;

public interface HostsFragment_GeneratedInjector {
  void injectHostsFragment();
}
