package unnamed;

/* Stands in for CameraX's DynamicRange: STANDARD is SDR (8-bit, standard dynamic range). */
public final class ColorRange {
    public static final ColorRange STANDARD = new ColorRange("SDR", 8);

    public final String encoding;
    public final int bitDepth;

    public ColorRange(String encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public String toString() {
        return "DynamicRange@" + encoding + "/" + bitDepth + "bit";
    }
}
