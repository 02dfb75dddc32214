package unnamed;

/**
 * A DisposableEffect block chosen by kind. Kind 21 (BadgeThumbnailKt.RenderBadgeThumbnail, keyed
 * by its onReady action): when the thumbnail leaves the composition or gets another action, the
 * frame it published to the old action is dropped.
 */
public final class DisposableEffectLambda implements ValueCallback {
    public final Object target;
    public final byte kind;

    public DisposableEffectLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 21:
            default:
                return new Disposal((BadgeAction) target);
        }
    }

    /** The DisposableEffectResult: dispose runs when the effect leaves. */
    public static final class Disposal {
        private final BadgeAction action;

        Disposal(BadgeAction action) {
            this.action = action;
        }

        public void dispose() {
            action.cancel();
        }
    }
}
