/*
 * Base application class that builds the application-wide component and injects the app into it at
 * startup. The supplier in componentManager builds the singleton component, generatedComponent
 * hands it out, and onCreate uses it once.
 */
package com.eltetix.app.eltetix.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Hilt_EltetixApplication extends Application implements GeneratedComponentManager<Object> {
  // Set to true before injection runs, so a repeated onCreate call skips injection.
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // Passes the application itself as its context module, so bindings that need the
          // application context get this instance.
          return DaggerEltetixApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_EltetixApplication.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    // The manager builds the component on the first call and returns that same instance afterward.
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injects only once, and before super.onCreate(), so fields are ready first; the cast means
    // only EltetixApplication may extend this class.
    if (!injected) {
      injected = true;
      ((EltetixApplication_GeneratedInjector) generatedComponent()).injectEltetixApplication((EltetixApplication) this);
    }
    super.onCreate();
  }
}
