package com.eltetix.app.eltetix.ui.creator.profile;

/**
 * generatedComponent() is cast to this to inject the fragment's members.
 */
public interface CreatorEditProfileFragment_GeneratedInjector {
  /**
   * Injects the members of CreatorEditProfileFragment.
   */
  void injectCreatorEditProfileFragment();
}
