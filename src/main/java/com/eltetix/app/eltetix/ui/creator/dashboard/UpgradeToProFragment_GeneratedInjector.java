/*
 * Hilt_UpgradeToProFragment casts its component to this and calls injectUpgradeToProFragment once
 * on first attach.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard;

public interface UpgradeToProFragment_GeneratedInjector {
  void injectUpgradeToProFragment();
}
