/*
 * Value key built from a one-byte tag, a byte array and a start and length pair. Equality and
 * hashing both cover all four fields, so keys can be used in hash-based collections.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte tag;
    public final byte[] data;
    public final int start;
    public final int length;

    /**
     * The int tag is narrowed to a byte, so only its low 8 bits are kept. The array reference is
     * stored as given, not copied.
     */
    public ByteArrayKey(int t, int s, int l, byte[] d) {
        this.tag = (byte)t;
        this.data = d;
        this.start = s;
        this.length = l;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class c = o.getClass();
                if (ByteArrayKey.class == c) {
                    ByteArrayKey o1 = (ByteArrayKey)o;
                    if (this.tag == o1.tag && this.start == o1.start && this.length == o1.length) {
                        // The tag, start and length must already match. The arrays are then
                        // compared in full, not just over the start and length window.
                        return Arrays.equals(this.data, o1.data);
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((Arrays.hashCode(this.data) + this.tag * 31) * 31 + this.start) * 31 + this.length;
    }
}
