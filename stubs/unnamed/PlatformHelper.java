package unnamed;

/** Stand-in for Compose's IntSize.toSize(): a packed int size as a packed float Size. */
public final class PlatformHelper {
    private PlatformHelper() {
    }

    public static long toSize(long intSize) {
        return DensityScale.pack((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
