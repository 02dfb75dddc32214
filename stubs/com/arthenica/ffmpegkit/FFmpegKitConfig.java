package com.arthenica.ffmpegkit;

import android.media.MediaMetadataRetriever;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.MediaProbeSession;
import unnamed.ValueCallback;

/**
 * Stand-in for ffmpeg-kit's FFmpegKitConfig as far as media probing goes: the Android build of
 * FFmpeg is not served here, so getMediaInformationExecute probes the session's input with the
 * platform's MediaMetadataRetriever (duration, size, bitrate, mime type) and completes the session;
 * the caller that ran it hands the session to the global completion callback (none by default).
 */
public final class FFmpegKitConfig {
    private static volatile ValueCallback mediaInformationSessionCompleteCallback;

    private FFmpegKitConfig() {
    }

    public static void enableMediaInformationSessionCompleteCallback(ValueCallback callback) {
        mediaInformationSessionCompleteCallback = callback;
    }

    public static ValueCallback getMediaInformationSessionCompleteCallback() {
        return mediaInformationSessionCompleteCallback;
    }

    /** Probes the session's input; waitTimeout (ms) is not needed, the probe runs to its end here. */
    public static void getMediaInformationExecute(MediaProbeSession session, int waitTimeout) {
        String path = session.getInputPath();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Map<String, String> info = new LinkedHashMap<>();
            put(info, "duration", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            put(info, "width", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            put(info, "height", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            put(info, "bitrate", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            put(info, "mimeType", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE));
            session.complete(info, null);
        } catch (RuntimeException e) {
            session.complete(null, String.valueOf(e));
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // releasing a retriever that never opened anything has nothing to free
            }
        }
    }

    private static void put(Map<String, String> info, String key, String value) {
        if (value != null) {
            info.put(key, value);
        }
    }
}
