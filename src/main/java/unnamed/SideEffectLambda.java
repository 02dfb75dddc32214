package unnamed;

/**
 * A SideEffect block chosen by kind. Kind 17 (BadgeThumbnailKt.RenderBadgeThumbnail): copies a
 * freshly loaded cover into the remembered last cover, so a reload keeps showing it.
 */
public final class SideEffectLambda implements nr1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SideEffectLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
            default:
                ((StateHolder3) second).setValue(first);
                return UnitValue.INSTANCE;
        }
    }
}
