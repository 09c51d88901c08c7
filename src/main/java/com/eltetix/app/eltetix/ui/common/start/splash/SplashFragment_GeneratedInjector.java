/*
 * Hilt_SplashFragment casts its component to this type and calls it on attach.
 */
package com.eltetix.app.eltetix.ui.common.start.splash;

public interface SplashFragment_GeneratedInjector {
    void injectSplashFragment();
}
