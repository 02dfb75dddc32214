package unnamed;

import android.util.Size;

import com.king.logx.LogX;

import java.util.ArrayList;
import java.util.List;

/**
 * The resolution filter of one stream of a camera start (name: "Preview" or "ImageAnalysis",
 * at rate fps): of the sizes the camera offers it keeps those that fit in the stream's size from
 * the config (the preview's for "Preview", the analysis size otherwise), largest first; when none
 * fits, all of them.
 */
public final class StreamLabel implements Metadata {
    public final StreamConfig config;
    public final String name;
    public final int fps;

    public StreamLabel(StreamConfig config, String name, int fps) {
        this.config = config;
        this.name = name;
        this.fps = fps;
    }

    @Override
    public List<Size> filter(List<Size> supportedSizes, int rotationDegrees) {
        Size target = "Preview".equals(name) ? config.previewSize : config.videoSize;
        List<Size> fitting = new ArrayList<>();
        for (Size size : supportedSizes) {
            if (target == null || (size.getWidth() <= target.getWidth() && size.getHeight() <= target.getHeight())) {
                fitting.add(size);
            }
        }
        if (fitting.isEmpty()) {
            fitting.addAll(supportedSizes);
        }
        fitting.sort((a, b) -> Long.compare((long) b.getWidth() * b.getHeight(), (long) a.getWidth() * a.getHeight()));
        LogX.d(name + " sizes at " + fps + ": " + fitting);
        return fitting;
    }
}
