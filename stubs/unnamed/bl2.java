package unnamed;

/**
 * Compose UI's LoadedFontFamily (FontFamily(typeface)) under the obfuscated name its callers use
 * (part of the Compose stand-in): a family of one loaded typeface.
 */
public final class bl2 extends ro1 {
    public final m3 typeface;

    public bl2(m3 typeface) {
        this.typeface = typeface;
    }

    @Override
    android.graphics.Typeface typeface() {
        return typeface.typeface;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof bl2 && java.util.Objects.equals(((bl2) o).typeface.typeface, typeface.typeface);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(typeface.typeface);
    }
}
