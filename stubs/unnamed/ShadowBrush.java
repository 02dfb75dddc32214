package unnamed;

/*
 * Stand-in for Compose UI's SolidColor brush (part of the Compose stand-in): a brush of one packed
 * color (the Compose ULong color form, as ComposeRenderer.argb reads it).
 */
public final class ShadowBrush {
    public final long value;

    public ShadowBrush(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShadowBrush && ((ShadowBrush) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=#" + Integer.toHexString(ComposeRenderer.argb(this.value)) + ")";
    }
}
