// Stand-in for com.arthenica.ffmpegkit.FFmpegKitConfig (FFmpegKit, retired and not served by
// Maven Central). ffmpegExecute runs the session's arguments, unchanged, through the system's
// ffmpeg binary (Debian's /usr/bin/ffmpeg, else `ffmpeg` on the PATH) and waits for it, so
// util/AppUtils.kt executeCutAudioCommand really cuts the audio file. Only the members it calls.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class FFmpegKitConfig {
    private static final String DEBIAN_FFMPEG = "/usr/bin/ffmpeg";

    private FFmpegKitConfig() {}

    public static Level getLogLevel() {
        // A fixed level: FFmpegKit returns whatever level was last configured, while this stub
        // always answers AV_LOG_INFO.
        return Level.AV_LOG_INFO;
    }

    /** Runs the session synchronously; the outcome is read back from the session. */
    public static void ffmpegExecute(FFmpegSession session) {
        List<String> command = new ArrayList<>();
        // The system ffmpeg binary runs here, not the native library that FFmpegKit bundles and
        // calls in-process.
        command.add(new File(DEBIAN_FFMPEG).canExecute() ? DEBIAN_FFMPEG : "ffmpeg");
        for (String argument : session.getArguments()) {
            command.add(argument == null ? "" : argument);
        }
        session.started();
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // ffmpeg reads keyboard commands from stdin; close it so it never waits on input.
            process.getOutputStream().close();
            // The output is read and thrown away, whereas FFmpegKit keeps each log line on the
            // session.
            drain(process.getInputStream());
            session.completed(process.waitFor());
        } catch (IOException e) {
            session.failed(stackTrace(e));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            session.completed(ReturnCode.CANCEL);
        }
    }

    /** Reads ffmpeg's log to the end so the process never blocks on a full pipe. */
    private static void drain(InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        while (in.read(buffer) != -1) {
            // the log is not kept
        }
    }

    private static String stackTrace(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
