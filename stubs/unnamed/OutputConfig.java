package unnamed;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's image output configuration: the target rotation of a use case's output
 * and its options by key (SIZE_OPTION holds the target size), plus the crop, rotation, mirroring
 * and format of one output surface.
 */
public class OutputConfig {
    /** Key of the target output size (a Size). */
    /* The mirror mode of the output (-1 unspecified, 0 off, 1 on, 2 on for the front camera only). */
    public static final Option MODE_OPTION = new Option("camerax.core.imageOutput.mirrorMode", Integer.class, null);
    public static final String SIZE_OPTION = "camerax.core.imageOutput.targetResolution";

    private final Map<Object, Object> options = new HashMap<>();
    private int rotation = Surface.ROTATION_0;

    public Rect cropRect;
    public int rotationDegrees;
    public boolean mirroring;
    public short format;

    public OutputConfig() {
    }

    public OutputConfig(int rotation, Size size) {
        this.rotation = rotation;
        if (size != null) {
            options.put(SIZE_OPTION, size);
        }
    }

    /** The target rotation, one of Surface.ROTATION_0/90/180/270. */
    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /** The value set for key, or valueIfMissing. */
    public Object retrieve(Object key, Object valueIfMissing) {
        return options.containsKey(key) ? options.get(key) : valueIfMissing;
    }

    public void insert(Object key, Object value) {
        options.put(key, value);
    }
}
