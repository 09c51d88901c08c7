package com.eltetix.app.eltetix.ui.creator.monetisation;

/**
 * generatedComponent() is cast to this to inject the fragment's members.
 */
public interface SponsorDetailFragment_GeneratedInjector {
  /**
   * Injects the members of SponsorDetailFragment.
   */
  void injectSponsorDetailFragment();
}
