package unnamed;

/* Stand-in for Compose foundation's CrossAxisAlignment.HorizontalCrossAxisAlignment under the obfuscated callers' name: a child's horizontal alignment in a Column. */
public final class sp0 extends CrossAxisAlignment {
    public final HorizontalBias horizontal;

    public sp0(HorizontalBias horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sp0 && ObjectUtils.areEqual(((sp0) other).horizontal, this.horizontal);
    }

    @Override
    public int hashCode() {
        return this.horizontal.hashCode();
    }
}
