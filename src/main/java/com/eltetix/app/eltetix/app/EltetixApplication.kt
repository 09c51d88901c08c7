/*
 * Application class that keeps a process-wide context and gives WorkManager a configuration whose
 * workers come from the injected Hilt factory.
 */
package com.eltetix.app.eltetix.app

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import javax.inject.Inject

/**
 * The application: Hilt injects it before onCreate, and WorkManager, which starts on demand, builds
 * the workers through the injected Hilt factory.
 */
class EltetixApplication : Hilt_EltetixApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        super.onCreate()
        // appContext stays null until this runs, so anything that reads it earlier gets null.
        appContext = applicationContext
    }

    /**
     * Reads the lateinit workerFactory, which throws if this runs before injection has set it.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    companion object {
        var appContext: Context? = null
    }
}
