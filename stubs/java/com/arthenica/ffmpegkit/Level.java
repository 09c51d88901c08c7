// Stand-in for com.arthenica.ffmpegkit.Level (FFmpegKit, retired and not served by Maven Central).
// Only what util/AppUtils.kt uses: the log level that FFmpegKitConfig.getLogLevel() reports.
package com.arthenica.ffmpegkit;

/** ffmpeg's -loglevel values; the stand-in runs ffmpeg at its default, AV_LOG_INFO. */
public enum Level {
    /**
     * FFmpegKit's enum has more levels, such as AV_LOG_VERBOSE and AV_LOG_TRACE.
     */
    AV_LOG_QUIET, AV_LOG_ERROR, AV_LOG_WARNING, AV_LOG_INFO, AV_LOG_DEBUG
}
