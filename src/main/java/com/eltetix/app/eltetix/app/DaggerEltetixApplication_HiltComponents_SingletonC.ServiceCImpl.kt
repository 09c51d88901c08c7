/*
 * Injects an AudioRecordService with a new AudioRecorder wrapping an AudioSaveHelper, plus a new
 * AudioRecordingDbmHandler, taking the record data source and the application context from the
 * singleton component.
 */
package com.eltetix.app.eltetix.app

import com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice.AudioRecordService
import com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice.AudioRecorder
import com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice.AudioRecordingDbmHandler
import com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice.AudioSaveHelper

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

class DaggerEltetixApplication_HiltComponents_SingletonC_ServiceCImpl(@JvmField val singletonCImpl: DaggerEltetixApplication_HiltComponents_SingletonC_SingletonCImpl) :
    `EltetixApplication_HiltComponents$ServiceC`() {

    override fun injectAudioRecordService(audioRecordService: AudioRecordService) {
        val helper = AudioSaveHelper(singletonCImpl.provideRecordItemDataSourceProvider.get())
        // mContext is set after construction, so the helper has no context until this line runs;
        // each injection builds a fresh helper and recorder, while the data source is the
        // singleton's cached instance.
        helper.mContext = ApplicationContextModule_ProvideContextFactory
            .provideContext(singletonCImpl.applicationContextModule)
        audioRecordService.audioRecorder = AudioRecorder(helper)
        audioRecordService.handler = AudioRecordingDbmHandler()
    }
}
