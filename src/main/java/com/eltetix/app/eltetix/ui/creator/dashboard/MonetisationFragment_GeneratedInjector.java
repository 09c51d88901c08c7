/*
 * Hilt_MonetisationFragment casts its component to this and calls injectMonetisationFragment once
 * on first attach.
 */
package com.eltetix.app.eltetix.ui.creator.dashboard;

public interface MonetisationFragment_GeneratedInjector {
  void injectMonetisationFragment();
}
