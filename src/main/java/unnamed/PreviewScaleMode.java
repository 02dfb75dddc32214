package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How the camera picture fills the preview and the badge's round screen: cropped to fill, fitted
 * whole, or cropped to the inscribed circle. The menu of the camera screen lists them in this
 * order (labels crop, fit, circle).
 */
public enum PreviewScaleMode {
    CENTER_CROP,
    FIT_CENTER,
    CIRCLE;

    /** The modes by their index, as the badge's scale command numbers them. */
    public static final PreviewScaleMode[] VALUES = values();

    /** The modes in menu order. */
    public static final List<PreviewScaleMode> entries = Collections.unmodifiableList(Arrays.asList(VALUES));
}
