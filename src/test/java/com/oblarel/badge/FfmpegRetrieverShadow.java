/*
 * Lets Robolectric tests read real video files by delegating to the machine's ffprobe and ffmpeg.
 * Each override first asks the base shadow, which answers only for data registered by a test. It
 * falls back to the external tools only when that answer is null and the stored path names an
 * existing file. Metadata comes from one ffprobe query per key. Frames come from ffmpeg writing a
 * single PNG to a temporary file, which is decoded and then deleted.
 */
package com.oblarel.badge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Stand-in for the platform's native media retriever (Robolectric's answers only what a test
 * registers): a file given by path that nothing was registered for is read by the machine's
 * ffprobe and ffmpeg, as a phone's retriever reads it (duration, size, rotation, frames).
 */
@Implements(MediaMetadataRetriever.class)
public class FfmpegRetrieverShadow extends ShadowMediaMetadataRetriever {
    /**
     * Set only by setDataSource(String); other data-source overloads leave it as it was.
     */
    private String path;

    @Implementation
    @Override
    protected void setDataSource(String path) {
        // The base call is kept so registered metadata and frames for this path still take
        // precedence.
        super.setDataSource(path);
        this.path = path;
    }

    @Implementation
    @Override
    protected String extractMetadata(int key) {
        String known = super.extractMetadata(key);
        // Registered answers win even when the file exists; an unreadable path yields the base
        // result, which is null here.
        if (known != null || !readable()) return known;
        String entry;
        switch (key) {
            case MediaMetadataRetriever.METADATA_KEY_DURATION:
                String seconds = probe("format=duration");
                // ffprobe reports seconds as a decimal, so "12.3456" becomes 12346 milliseconds
                // after rounding.
                return seconds == null ? null : String.valueOf(Math.round(Double.parseDouble(seconds) * 1000));
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                entry = "stream=width";
                break;
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                entry = "stream=height";
                break;
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION:
                // Rotation is never probed: "0" is returned whenever the file has a duration, and
                // null otherwise.
                return probe("format=duration") == null ? null : "0";
            default:
                return null;
        }
        return probe(entry);
    }

    @Implementation
    @Override
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        Bitmap known = super.getFrameAtTime(timeUs, option);
        // A null from ffmpeg is passed through, so callers see null as they would for an
        // unreadable frame.
        return known != null || !readable() ? known : frame(timeUs, null);
    }

    @Implementation
    @Override
    protected Bitmap getScaledFrameAtTime(long timeUs, int option, int dstWidth, int dstHeight) {
        Bitmap known = super.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight);
        // force_original_aspect_ratio=decrease fits the frame inside dstWidth×dstHeight, so one
        // side may come out smaller than requested.
        return known != null || !readable() ? known
                : frame(timeUs, "scale=" + dstWidth + ":" + dstHeight + ":force_original_aspect_ratio=decrease");
    }

    // The forms with bitmap parameters (ThumbnailUtils' video thumbnails) read frames the same way.
    @Implementation
    @Override
    protected Bitmap getFrameAtTime(long timeUs, int option, MediaMetadataRetriever.BitmapParams params) {
        Bitmap known = super.getFrameAtTime(timeUs, option, params);
        return known != null || !readable() ? known : frame(timeUs, null);
    }

    @Implementation
    protected Bitmap getScaledFrameAtTime(long timeUs, int option, int dstWidth, int dstHeight, MediaMetadataRetriever.BitmapParams params) {
        // The params are ignored; this routes through the four-argument override, including its
        // registered-data check.
        return getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight);
    }

    private boolean readable() {
        return path != null && new File(path).isFile();
    }

    private String probe(String entry) {
        String out = run(Arrays.asList("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entry,
                "-of", "default=nw=1:nk=1", path)).trim();
        // With nw=1:nk=1 ffprobe prints bare values one per line, so only the first line is kept;
        // "N/A" and empty output both mean absent.
        return out.isEmpty() || out.equals("N/A") ? null : out.split("\n")[0].trim();
    }

    private Bitmap frame(long timeUs, String filter) {
        try {
            File out = File.createTempFile("frame-", ".png");
            try {
                // -y is required because createTempFile has already made the output file, and
                // timeUs is passed with ffmpeg's "us" suffix, e.g. "1500000us" for 1.5 s.
                List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error", "-ss", timeUs + "us",
                        "-i", path, "-frames:v", "1"));
                if (filter != null) args.addAll(Arrays.asList("-vf", filter));
                args.add(out.getPath());
                run(args);
                // The temp file starts empty and ffmpeg's exit code is not checked, so a zero
                // length is the only sign that no frame was written.
                return out.length() > 0 ? BitmapFactory.decodeFile(out.getPath()) : null;
            } finally {
                out.delete();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static String run(List<String> command) {
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(false).start();
            String out = new String(process.getInputStream().readAllBytes());
            // Error output is read only to consume it and is not returned.
            process.getErrorStream().readAllBytes();
            process.waitFor();
            return out;
        } catch (IOException | InterruptedException e) {
            // Start or wait failures surface as unchecked exceptions and are not caught by frame's
            // IOException handler.
            throw new IllegalStateException(e);
        }
    }
}
