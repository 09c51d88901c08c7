// Stand-in for com.arthenica.ffmpegkit.ReturnCode (FFmpegKit, not served): the exit code of the
// ffmpeg process that FFmpegKitConfig.ffmpegExecute ran. Only the members util/AppUtils.kt calls.
package com.arthenica.ffmpegkit;

public final class ReturnCode {
    public static final int SUCCESS = 0;
    /** ffmpeg exits with 255 when it is stopped by a signal. */
    public static final int CANCEL = 255;

    /**
     * Unlike FFmpegKit, no getValue exposes this.
     */
    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }

    public static boolean isCancel(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == CANCEL;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
