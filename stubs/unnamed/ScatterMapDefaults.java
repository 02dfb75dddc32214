package unnamed;

/* androidx.collection's ScatterMap EmptyGroup: the metadata group of an empty map (all empty slots). */
public final class ScatterMapDefaults {
    public static final long[] EMPTY_GROUP = {0x80808080_80808080L, 0xFFFFFFFF_FFFFFFFFL};

    private ScatterMapDefaults() {
    }
}
