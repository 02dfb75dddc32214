package unnamed;

import android.util.Size;

/** Stand-in for CameraX's SizeUtil: the VGA size and a size's area. */
public final class yj4 {
    public static final Size a = new Size(640, 480);

    private yj4() {
    }

    public static int a(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
