package unnamed;

/* Stand-in for CameraX's ImageReaderProxy as an analyzer reads it: acquire gives the latest frame, or null. */
public interface ImageSourceProvider {
    Source acquire();
}
