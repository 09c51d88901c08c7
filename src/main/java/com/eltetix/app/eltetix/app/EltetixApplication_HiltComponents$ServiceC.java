/*
 * Service-scoped Hilt component that injects AudioRecordService.
 */
package com.eltetix.app.eltetix.app;

import com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice.AudioRecordService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Empty body; injection comes from the implemented interfaces.
 */
public abstract class EltetixApplication_HiltComponents$ServiceC implements ServiceComponent, AudioRecordService_GeneratedInjector, GeneratedComponent {
}
