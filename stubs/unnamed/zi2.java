package unnamed;

/* Stand-in for Compose UI's LineHeightStyle under its obfuscated name (part of the Compose stand-in): where a line sits in its line height (alignment, 0..1) and which ends are trimmed (trim flags). */
public final class zi2 {
    public final float alignment;
    public final int trim;

    public zi2(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zi2 && Float.compare(((zi2) other).alignment, alignment) == 0 && ((zi2) other).trim == trim;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alignment) * 31 + trim;
    }
}
