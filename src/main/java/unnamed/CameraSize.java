/*
 * Optional Size holder: the Size constructor sets hasSize true, while EMPTY and the no-arg
 * constructor leave it false and size null.
 */
package unnamed;

import android.util.Size;

public final class CameraSize {
    public static final CameraSize EMPTY = new CameraSize();

    public Size size;
    public boolean hasSize;

    public CameraSize(Size size) {
        this.size = size;
        hasSize = true;
    }

    public CameraSize() {}
}
