package unnamed;

/* Stand-in for Compose UI's TextMotion under its obfuscated name (part of the Compose stand-in): the text's linearity and whether glyphs sit at subpixel positions. */
public final class z05 {
    public final int linearity;
    public final boolean subpixelTextPositioning;

    public z05(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z05 && ((z05) other).linearity == linearity && ((z05) other).subpixelTextPositioning == subpixelTextPositioning;
    }

    @Override
    public int hashCode() {
        return linearity * 31 + Boolean.hashCode(subpixelTextPositioning);
    }
}
