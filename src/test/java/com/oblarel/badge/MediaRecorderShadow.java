package com.oblarel.badge;

import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.os.SystemClock;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import unnamed.CameraStandIn;

/**
 * Stand-in for the platform's native media recorder (Robolectric's keeps its settings and writes
 * nothing): what the camera stand-in shows, for the time recorded (pauses left out), is written by
 * the machine's ffmpeg as an H.264 MP4 of the recorder's video size at its output file, when the
 * recording stops.
 */
@Implements(MediaRecorder.class)
public class MediaRecorderShadow extends ShadowMediaRecorder {
    private long startedAt;
    private long recordedMs;

    @Implementation
    @Override
    protected void start() {
        super.start();
        recordedMs = 0;
        startedAt = SystemClock.uptimeMillis();
    }

    @Implementation
    protected void pause() {
        recordedMs += SystemClock.uptimeMillis() - startedAt;
        startedAt = -1;
    }

    @Implementation
    protected void resume() {
        startedAt = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        if (startedAt >= 0) recordedMs += SystemClock.uptimeMillis() - startedAt;
        Bitmap picture = CameraStandIn.showing();
        if (picture == null || getOutputPath() == null) return;
        try {
            File frame = File.createTempFile("recorded-", ".png");
            try {
                try (FileOutputStream out = new FileOutputStream(frame)) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                int width = getVideoWidth() > 0 ? getVideoWidth() : picture.getWidth();
                int height = getVideoHeight() > 0 ? getVideoHeight() : picture.getHeight();
                int rate = getVideoFrameRate() > 0 ? getVideoFrameRate() : 30;
                // At least one frame, however short the recording.
                String seconds = String.format(Locale.ROOT, "%.3f", Math.max(recordedMs, 1000L / rate) / 1000.0);
                Process ffmpeg = new ProcessBuilder(Arrays.asList("ffmpeg", "-y", "-nostdin", "-loglevel", "error",
                        "-loop", "1", "-i", frame.getPath(), "-t", seconds, "-r", String.valueOf(rate),
                        "-vf", "scale=" + (width & ~1) + ":" + (height & ~1), "-c:v", "libx264", "-pix_fmt", "yuv420p",
                        "-f", "mp4", getOutputPath())).redirectErrorStream(true).start();
                String log = new String(ffmpeg.getInputStream().readAllBytes());
                if (ffmpeg.waitFor() != 0) throw new IllegalStateException("ffmpeg failed: " + log);
            } finally {
                frame.delete();
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
