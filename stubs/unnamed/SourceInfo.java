package unnamed;

/* Stand-in for CameraX's ImageInfo as the analyzer reads it: the frame's timestamp (ns). */
public interface SourceInfo {
    long timestamp();
}
