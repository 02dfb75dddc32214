package unnamed;

/* Stand-in for the outlined string-template start under the obfuscated callers' name: a(prefix, first, separator, second, suffix) starts a StringBuilder with those pieces. */
public final class uf5 {
    private uf5() {
    }

    public static StringBuilder a(String prefix, float first, String separator, float second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }
}
