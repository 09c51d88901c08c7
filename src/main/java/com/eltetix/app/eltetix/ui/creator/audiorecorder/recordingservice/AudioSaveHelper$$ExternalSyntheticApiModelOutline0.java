/*
 * Declares an empty final class with no fields or methods.
 */
package com.eltetix.app.eltetix.ui.creator.audiorecorder.recordingservice;

public final class AudioSaveHelper$$ExternalSyntheticApiModelOutline0 {
}
