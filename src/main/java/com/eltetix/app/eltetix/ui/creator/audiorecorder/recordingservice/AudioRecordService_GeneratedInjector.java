/*
 * A Hilt entry point installed in the service component, through which an AudioRecordService
 * instance gets its dependencies injected.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * OriginatingElement ties this interface to the service class it injects.
 */
@OriginatingElement(
    topLevelClass = AudioRecordService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface AudioRecordService_GeneratedInjector {
  /**
   * Called from onCreate at most once per service, guarded by the injected flag.
   */
  void injectAudioRecordService(AudioRecordService audioRecordService);
}
