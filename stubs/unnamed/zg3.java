package unnamed;

/** androidx.collection's ObjectFloatMap defaults under the obfuscated callers' name: a is the default capacity. */
public final class zg3 {
    public static final int a = 6;

    private zg3() {
    }
}
