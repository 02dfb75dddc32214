package unnamed;

/**
 * The badge brand the app is built for; screens read it from a composition local to pick their
 * layout and colours. brandColor is the brand's accent as a packed sRGB Compose colour (ARGB in
 * the high 32 bits). COMPAT is its companion with the brand helpers (read by MediaActivity).
 */
public enum DeviceKind {
    LEWEAR(0xFF3D7FFFL),
    TECNO(0xFF00A3FFL),
    IDIXEE(0xFFFF7A1AL);

    public final long brandColor;
    // The same colour under the names other screens use.
    public final long accentColor;
    public final long code;

    /** The enum's Kotlin companion (the callers' COMPAT): the brand helpers. */
    public static final Companion COMPAT = new Companion();

    public static final class Companion {
        /** The brand a build's brand name stands for (DeviceKindParser.fromName). */
        public DeviceKind parseDeviceBrand(String brand) {
            return DeviceKindParser.fromName(brand);
        }
    }

    DeviceKind(long argb) {
        this.brandColor = argb << 32;
        this.accentColor = this.brandColor;
        this.code = this.brandColor;
    }

    /** TECNO screens use their own colours and the compact, wide layout. */
    public final boolean usesCustomColors() {
        return this == TECNO;
    }

    public final boolean isCompact() {
        return usesCustomColors();
    }

    public final boolean isTablet() {
        return usesCustomColors();
    }

    public final boolean a() {
        return usesCustomColors();
    }

    /** Brands with their own app theme draw edge to edge. */
    public final boolean isSupported() {
        return this != LEWEAR;
    }
}
