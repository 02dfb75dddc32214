package unnamed;

/**
 * Stand-in for one segment of a TransformConfig; its callers use no member of it.
 */
public interface Segment {
}
