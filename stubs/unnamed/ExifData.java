package unnamed;

/** Stand-in for Coil's ExifData: whether the image is mirrored and how far it is turned. */
public final class ExifData {
    public static final ExifData NONE = new ExifData(false, 0);

    public final boolean isFlipped;
    public final int rotationDegrees;

    public ExifData(boolean isFlipped, int rotationDegrees) {
        this.isFlipped = isFlipped;
        this.rotationDegrees = rotationDegrees;
    }
}
