/*
 * Builds the singleton component. A caller hands the builder an ApplicationContextModule, and
 * build passes it to the implementation class that holds the app-wide graph. The private
 * constructor leaves builder() as the only way in.
 */
package com.eltetix.app.eltetix.app;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/** Entry point to the application component, as Dagger writes it: the builder takes the context module. */
public final class DaggerEltetixApplication_HiltComponents_SingletonC {
  private DaggerEltetixApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null here, so a bad argument fails at this call and not later in build.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public EltetixApplication_HiltComponents$SingletonC build() {
      // Throws IllegalStateException when the module was never set, because the graph cannot be
      // made without it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl(applicationContextModule);
    }
  }
}
