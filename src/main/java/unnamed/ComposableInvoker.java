/*
 * Stores the fifteen arguments of a ContentFactory.b call and repeats that call each time it is
 * invoked with a composer and an Integer. The captured values are final and forwarded unchanged,
 * so only the composer differs between invocations.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableInvoker implements SuspendFunction2 {
    public final Animator2 colors;
    public final CoroutineScope holder;
    public final Action content;
    public final ValueCallback shape;
    public final ComposeModifier border;
    public final ComposeViewHolder typography;
    public final float alpha;
    public final boolean enabled;
    public final ShapeData interaction;
    public final long startOffset;
    public final long endOffset;
    public final float elevation;
    public final aj0 contentPadding;
    public final SuspendFunction2 trailing;
    public final aj0 leading;

    /**
     * Each argument is stored as-is in its matching field, in the order invoke later passes them
     * on.
     */
    public ComposableInvoker(
        Animator2 localColors,
        CoroutineScope localHolder,
        Action localContent,
        ValueCallback localShape,
        ComposeModifier localBorder,
        ComposeViewHolder localTypography,
        float localAlpha,
        boolean localEnabled,
        ShapeData localInteraction,
        long localStartOffset,
        long localEndOffset,
        float localElevation,
        aj0 localContentPadding,
        SuspendFunction2 localTrailing,
        aj0 localLeading,
        int changed
    ) {
        this.colors = localColors;
        this.holder = localHolder;
        this.content = localContent;
        this.shape = localShape;
        this.border = localBorder;
        this.typography = localTypography;
        this.alpha = localAlpha;
        this.enabled = localEnabled;
        this.interaction = localInteraction;
        this.startOffset = localStartOffset;
        this.endOffset = localEndOffset;
        this.elevation = localElevation;
        this.contentPadding = localContentPadding;
        this.trailing = localTrailing;
        this.leading = localLeading;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        // The first argument must be an ot1 and the second an Integer; other types throw
        // ClassCastException, and a null Integer throws NullPointerException.
        ot1 composerArg = (ot1)composer;
        ((Integer)v).intValue();
        // The flag passed on comes from the fixed constant 71 through ContextDisplayInfo.N, not
        // from the incoming Integer.
        int calculatedFlag = ContextDisplayInfo.N(71);

        // Arguments follow the constructor order, with the composer and the derived flag last.
        ContentFactory.b(
            this.colors,
            this.holder,
            this.content,
            this.shape,
            this.border,
            this.typography,
            this.alpha,
            this.enabled,
            this.interaction,
            this.startOffset,
            this.endOffset,
            this.elevation,
            this.contentPadding,
            this.trailing,
            this.leading,
            composerArg,
            calculatedFlag
        );
        // Always returns the shared Unit value ha5.a.
        return ha5.a;
    }
}
