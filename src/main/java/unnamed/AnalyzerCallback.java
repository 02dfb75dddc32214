package unnamed;

import java.util.List;

/**
 * The analyzer a camera start sets on its analysis: each frame's luminance goes to the host's
 * frame analyzer, whose decoded texts it returns.
 */
public final class AnalyzerCallback {
    public final CameraHost host;

    public AnalyzerCallback(CameraHost host) {
        this.host = host;
    }

    public List<String> analyze(byte[] luminance, int width, int height, int rowStride) {
        return host.analyzer.decode(luminance, width, height, rowStride);
    }
}
