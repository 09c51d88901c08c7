/*
 * Hilt_LogoutFragment casts its component to this and calls injectLogoutFragment once on first
 * attach.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard;

public interface LogoutFragment_GeneratedInjector {
  void injectLogoutFragment();
}
