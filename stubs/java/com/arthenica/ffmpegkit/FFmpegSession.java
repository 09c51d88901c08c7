// Stand-in for com.arthenica.ffmpegkit.FFmpegSession (FFmpegKit, not served): one ffmpeg command
// line and, after FFmpegKitConfig.ffmpegExecute, its outcome. Only the members util/AppUtils.kt calls.
package com.arthenica.ffmpegkit;

import java.util.Arrays;

public final class FFmpegSession {
    private final String[] arguments;
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;

    private FFmpegSession(String[] arguments) {
        this.arguments = arguments.clone();
    }

    /**
     * Unlike FFmpegKit, creating a session here registers it in no session history and takes no
     * callbacks; it only copies the arguments.
     */
    public static FFmpegSession create(String[] arguments) {
        return new FFmpegSession(arguments);
    }

    String[] getArguments() {
        return arguments.clone();
    }

    public SessionState getState() {
        return state;
    }

    /** The process's exit code; null until the command has run (or when it could not start). */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /** The stack trace when the command could not be run at all, else null. */
    public String getFailStackTrace() {
        return failStackTrace;
    }

    void started() {
        state = SessionState.RUNNING;
    }

    void completed(int exitCode) {
        this.returnCode = new ReturnCode(exitCode);
        this.state = SessionState.COMPLETED;
    }

    void failed(String stackTrace) {
        this.failStackTrace = stackTrace;
        this.state = SessionState.FAILED;
    }

    @Override
    public String toString() {
        return "FFmpegSession" + Arrays.toString(arguments) + " state=" + state + " rc=" + returnCode;
    }
}
