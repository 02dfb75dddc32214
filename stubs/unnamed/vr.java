package unnamed;

import android.util.Size;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's SurfaceSizeDefinition: the bounding sizes of a camera's tiers.
 * a VGA, b the 720p sizes per format, c the preview size, d the 1440p sizes per format,
 * e the record size, f the maximum sizes per format, i the ultra-maximum sizes per format.
 */
public final class vr {
    public final Size a;
    public final Map<Integer, Size> b;
    public final Size c;
    public final Map<Integer, Size> d;
    public final Size e;
    public final HashMap<Integer, Size> f;
    public final Map<Integer, Size> i;

    public vr(Size vga, Map<Integer, Size> s720p, Size preview, Map<Integer, Size> s1440p, Size record,
            HashMap<Integer, Size> maximum, Map<Integer, Size> ultraMaximum) {
        this.a = vga;
        this.b = s720p;
        this.c = preview;
        this.d = s1440p;
        this.e = record;
        this.f = maximum;
        this.i = ultraMaximum;
    }
}
