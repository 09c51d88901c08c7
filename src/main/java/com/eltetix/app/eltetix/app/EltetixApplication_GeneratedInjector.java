package com.eltetix.app.eltetix.app;

/**
 * Implemented by EltetixApplication_HiltComponents$SingletonC; Hilt_EltetixApplication.onCreate
 * injects the application through it.
 */
public interface EltetixApplication_GeneratedInjector {
  void injectEltetixApplication(EltetixApplication eltetixApplication);
}
