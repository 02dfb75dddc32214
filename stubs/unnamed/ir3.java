package unnamed;

/* Stand-in for Compose UI's PlatformParagraphStyle under its obfuscated name (part of the Compose stand-in): whether a paragraph keeps the font padding. */
public final class ir3 {
    public final boolean includeFontPadding;

    public ir3(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ir3 && ((ir3) other).includeFontPadding == includeFontPadding;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(includeFontPadding);
    }
}
