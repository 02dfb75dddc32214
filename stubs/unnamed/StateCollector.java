package unnamed;

/**
 * Stand-in for Coil's Dimension (one side of a requested Size): a pixel count (FrameInfo, its
 * count) or undefined (any other implementer).
 */
public interface StateCollector {
}
