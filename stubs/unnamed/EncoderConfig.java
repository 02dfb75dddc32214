package unnamed;

/**
 * Stand-in for the video or audio encoder settings a TransformConfig carries; its callers use no
 * member of it.
 */
public interface EncoderConfig {
}
