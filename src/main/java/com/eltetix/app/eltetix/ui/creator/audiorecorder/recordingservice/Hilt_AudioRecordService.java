/*
 * Gives the recording service its dependency-injection component and injects it once when it is
 * created. The component manager is built lazily with double-checked locking on a volatile field.
 * onCreate injects before super.onCreate, so fields are injected before the base lifecycle runs.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AudioRecordService extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public void onCreate() {
        // The flag limits injection to a single pass.
        if (!this.injected) {
            this.injected = true;
            ((AudioRecordService_GeneratedInjector) generatedComponent()).injectAudioRecordService((AudioRecordService) this);
        }
        super.onCreate();
    }
}
