package com.eltetix.app.eltetix.ui.creator.audiorecorder.mvpbase;

/** Base View Interface for MVP */
public interface IMVPView {}
