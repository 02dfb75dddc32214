package unnamed;

/** Stand-in for Compose UI geometry's Size boxed (part of the Compose stand-in): width bits high, height bits low. */
public final class SizeValue {
    public final long packedSize;

    public SizeValue(long packedSize) {
        this.packedSize = packedSize;
    }

    public float getWidth() {
        return Float.intBitsToFloat((int) (packedSize >> 32));
    }

    public float getHeight() {
        return Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
    }
}
