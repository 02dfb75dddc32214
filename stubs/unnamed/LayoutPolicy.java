package unnamed;

/**
 * Compose UI's MeasurePolicy under another name its callers use (part of the Compose stand-in):
 * a box's policy kept or cast as LayoutPolicy. BoxMeasurePolicy and LinearMeasurePolicy implement it.
 */
public interface LayoutPolicy extends dr2 {
}
