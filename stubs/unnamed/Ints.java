package unnamed;

/*
 * Stand-in for Guava's Ints (com.google.common.primitives.Ints), which is not on the app's class
 * path: fromBytes makes an int of four bytes, the first the most significant.
 */
public final class Ints {
    private Ints() {
    }

    public static int fromBytes(byte b1, byte b2, byte b3, byte b4) {
        return b1 << 24 | (b2 & 0xFF) << 16 | (b3 & 0xFF) << 8 | (b4 & 0xFF);
    }
}
