package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the camera-scan library's analyze result (AnalyzeResult of a QR analyzer): what one
 * camera frame yielded. payload.texts holds the texts of the QR codes found in the frame, in the
 * order the decoder found them; the frame's size comes with them.
 */
public final class ScanResult {
    public final Payload payload;

    public ScanResult(List<String> texts, int frameWidth, int frameHeight) {
        this.payload = new Payload(texts, frameWidth, frameHeight);
    }

    /** The decoded content of one frame. */
    public static final class Payload {
        public final List<String> texts;
        public final int frameWidth;
        public final int frameHeight;

        Payload(List<String> texts, int frameWidth, int frameHeight) {
            this.texts = Collections.unmodifiableList(texts);
            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;
        }
    }
}
