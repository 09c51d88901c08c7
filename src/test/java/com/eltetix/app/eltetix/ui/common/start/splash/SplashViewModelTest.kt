package com.eltetix.app.eltetix.ui.common.start.splash

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    @Test
    fun splashStateArrivesOnceAfterTheSplashDelay() {
        val states = mutableListOf<SplashState>()
        val created = System.currentTimeMillis()
        SplashViewModel()._splashStateLiveData.observeForever { states.add(it) }

        while (states.isEmpty() && System.currentTimeMillis() - created < 10_000) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf<SplashState>(SplashState.SplashScreen), states)
        assertTrue(System.currentTimeMillis() - created >= 4000)
    }
}
