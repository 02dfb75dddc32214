package unnamed;

/**
 * Stand-in for protobuf-lite's Internal under its obfuscated name: a is EMPTY_BYTE_ARRAY.
 */
public final class x72 {
    public static final byte[] a = new byte[0];

    private x72() {
    }
}
