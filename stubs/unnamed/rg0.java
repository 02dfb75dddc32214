package unnamed;

/**
 * Stand-in for Material 3's lightColorScheme(...) with its defaults mask under the obfuscated
 * callers' name (part of the Compose stand-in): e takes the primary colour (parameter 0) and the
 * background colour (parameter 13); a set mask bit keeps the light scheme's own colour for that
 * role. (rg0 is a merged name; only e is written.)
 */
public final class rg0 {
    private rg0() {
    }

    public static Metrics e(long primary, long background, int defaults) {
        Metrics scheme = Metrics.light();
        if ((defaults & 1) == 0) {
            scheme = scheme.with(ColorRoles.Primary, primary);
        }
        if ((defaults & 0x2000) == 0) {
            scheme = scheme.with(ColorRoles.Background, background);
        }
        return scheme;
    }
}
