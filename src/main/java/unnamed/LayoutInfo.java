/*
 * Read-only view of a layout: its density, its size as a long and its layout direction.
 */
package unnamed;

public interface LayoutInfo {
    DensityInfo getDensity();

    long getSize();

    PopupAlignment getLayoutDirection();
}
