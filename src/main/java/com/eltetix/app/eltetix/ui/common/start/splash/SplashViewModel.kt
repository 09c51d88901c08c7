/*
 * Emits one SplashScreen state to observers about four seconds after the view model is created,
 * from a coroutine started in its initializer.
 */
package com.eltetix.app.eltetix.ui.common.start.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {
    val _splashStateLiveData = MutableLiveData<SplashState>()
    val splashStateLiveData: LiveData<SplashState> get() = _splashStateLiveData

    init {
        // Posts the splash state once the splash delay has passed
        GlobalScope.launch {
            delay(4000L)
            // postValue is used because the coroutine runs off the main thread, where setValue
            // would throw.
            _splashStateLiveData.postValue(SplashState.SplashScreen)
        }
    }
}
