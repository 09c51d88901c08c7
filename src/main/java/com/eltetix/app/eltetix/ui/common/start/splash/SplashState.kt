/*
 * Defines the states the splash screen can emit; SplashScreen is the only one.
 */
package com.eltetix.app.eltetix.ui.common.start.splash

sealed class SplashState {
    object SplashScreen : SplashState()
}
