package unnamed;

/**
 * Stand-in for the kotlinx-serialization JSON reader state that owns an access path (its JsonPath,
 * AccessPath here), under the obfuscated name the path's constructor takes: the path copies the
 * reader's short mode id i when it is made. Nothing else of the reader is called.
 */
public final class la2 {
    public final short i;

    public la2(short mode) {
        this.i = mode;
    }
}
