// Stand-in for com.arthenica.ffmpegkit.SessionState (FFmpegKit, not served): the state
// FFmpegSession.getState() reports (util/AppUtils.kt logs it when a command fails).
package com.arthenica.ffmpegkit;

public enum SessionState {
    CREATED, RUNNING, FAILED, COMPLETED
}
