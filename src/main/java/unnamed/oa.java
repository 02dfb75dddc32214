package unnamed;

/**
 * The offset lambda of UiHelpers.DrawTextLayer's text box (kind 4): Modifier.offset { } places the
 * box at the text's offset, rounded to whole pixels (a packed IntOffset).
 */
public final class oa implements ValueCallback {
    private final long offset;
    private final byte kind;

    public oa(long offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return Long.valueOf((long) ModifierChain.roundToInt(Float.intBitsToFloat((int) (offset >> 32))) << 32
                | ModifierChain.roundToInt(Float.intBitsToFloat((int) offset)) & 0xffffffffL);
    }
}
