package unnamed;

/** Stand-in for Coil's MemoryCache.Key under the obfuscated callers' name: a string key. */
public final class o33 {
    public final String a;

    public o33(String key) {
        this.a = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o33 && ((o33) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Key(key=" + a + ")";
    }
}
