package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ffmpeg-kit's MediaInformationSession: one probe of a media file (its ffprobe
 * arguments, with the input after "-i"); FFmpegKitConfig.getMediaInformationExecute fills in the
 * media information (duration in ms, width, height, bitrate, mime type, by key) or the failure.
 */
public final class MediaProbeSession {
    public final List<String> arguments;
    private final Map<String, String> mediaInformation = new LinkedHashMap<>();
    private volatile boolean completed;
    private volatile String failStackTrace;

    public MediaProbeSession(List<String> arguments) {
        this.arguments = arguments;
    }

    /** The file after "-i", or the last argument. */
    public String getInputPath() {
        int i = arguments.indexOf("-i");
        if (i >= 0 && i + 1 < arguments.size()) {
            return arguments.get(i + 1);
        }
        return arguments.isEmpty() ? null : arguments.get(arguments.size() - 1);
    }

    public synchronized void complete(Map<String, String> information, String failure) {
        mediaInformation.clear();
        if (information != null) {
            mediaInformation.putAll(information);
        }
        failStackTrace = failure;
        completed = true;
    }

    public synchronized Map<String, String> getMediaInformation() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(mediaInformation));
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }
}
