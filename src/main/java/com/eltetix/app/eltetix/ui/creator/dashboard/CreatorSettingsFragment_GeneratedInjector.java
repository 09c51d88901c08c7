/*
 * Declares the single call through which a component injects CreatorSettingsFragment's
 * dependencies.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard;

public interface CreatorSettingsFragment_GeneratedInjector {
  void injectCreatorSettingsFragment();
}
