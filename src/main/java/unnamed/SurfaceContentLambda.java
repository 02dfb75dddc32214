/*
 * Composable lambda that renders TintedContent with the stored tint, content and clip, passing
 * updateChangedFlags(1) instead of the incoming flags. getClass on param2 only checks that it is
 * not null.
 */
package unnamed;

public final class SurfaceContentLambda implements SuspendFunction2 {
    public final long tint;
    public final Action content;
    public final boolean clip;

    public SurfaceContentLambda(long tint, Action content, boolean clip, int changed) {
        this.tint = tint;
        this.content = content;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        ot1 composer = (ot1) param1;
        ((Integer) param2).getClass();

        int changedFlags = ContextDisplayInfo.updateChangedFlags(1);
        TintedContent.render(tint, content, clip, composer, changedFlags);

        return ha5.a;
    }
}
