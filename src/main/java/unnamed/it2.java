package unnamed;

/**
 * The offset lambdas of UiHelpers.DrawTextLayer's two edit handles: kind 0 places the delete
 * handle at the text's offset minus its rotated corner vector (the top-left corner), kind 1 the
 * rotate handle at the offset plus it (the bottom-right corner); both rounded to whole pixels.
 */
public final class it2 implements ValueCallback {
    private final byte kind;
    private final long offset;
    private final long corner;

    public it2(byte kind, long offset, long corner) {
        this.kind = kind;
        this.offset = offset;
        this.corner = corner;
    }

    @Override
    public Object invoke(Object density) {
        long at = kind == 0 ? Angle.e(offset, corner) : Angle.f(offset, corner);
        return Long.valueOf((long) ModifierChain.roundToInt(Float.intBitsToFloat((int) (at >> 32))) << 32
                | ModifierChain.roundToInt(Float.intBitsToFloat((int) at)) & 0xffffffffL);
    }
}
