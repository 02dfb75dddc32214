package unnamed;

import android.graphics.ImageFormat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for CameraX's SurfaceConfig: a stream's output type, size tier and use case.
 * h maps an image format to its output type; f lists the fixed-size tiers of the
 * feature-combination table.
 */
public final class nt4 {
    public static final Map<Integer, mt4> h = new HashMap<>();
    public static final List<kt4> f = Arrays.asList(kt4.S720P_16_9, kt4.S1080P_4_3, kt4.S1080P_16_9, kt4.S1440P_4_3, kt4.UHD);

    static {
        h.put(ImageFormat.YUV_420_888, mt4.YUV);
        h.put(ImageFormat.JPEG, mt4.JPEG);
        h.put(ImageFormat.JPEG_R, mt4.JPEG_R);
        h.put(ImageFormat.RAW_SENSOR, mt4.RAW);
        h.put(ImageFormat.PRIVATE, mt4.PRIV);
    }

    public final mt4 a;
    public final kt4 b;
    public final kq4 c;

    public nt4(mt4 type, kt4 size, kq4 useCase) {
        this.a = type;
        this.b = size;
        this.c = useCase;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof nt4)) {
            return false;
        }
        nt4 o = (nt4) other;
        return a == o.a && b == o.b && c == o.c;
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode();
    }

    @Override
    public String toString() {
        return "SurfaceConfig{type=" + a + ", size=" + b + ", useCase=" + c + "}";
    }
}
