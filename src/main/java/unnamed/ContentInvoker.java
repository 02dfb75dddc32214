/*
 * Captures twelve arguments for CoroutineScopes2.a plus a flags int and a variant, and replays the
 * call each time it is invoked with a composer. The flag passed on is derived from the stored
 * flags rather than fixed.
 */
package unnamed;

public final class ContentInvoker implements SuspendFunction2 {
    public final Action theme;
    public final aj0 leading;
    public final ComposeModifier shape;
    public final aj0 trailing;
    public final aj0 start;
    public final aj0 end;
    public final ShapeData tint;
    public final long padding;
    public final long spacing;
    public final long width;
    public final long height;
    public final PaddingMarker style;
    public final int flags;
    public final short variant;

    public ContentInvoker(
        Action localTheme,
        aj0 localLeading,
        ComposeModifier localShape,
        aj0 localTrailing,
        aj0 localStart,
        aj0 localEnd,
        ShapeData localTint,
        long localPadding,
        long localSpacing,
        long localWidth,
        long localHeight,
        PaddingMarker localStyle,
        int localFlags,
        int localVariant
    ) {
        this.theme = localTheme;
        this.leading = localLeading;
        this.shape = localShape;
        this.trailing = localTrailing;
        this.start = localStart;
        this.end = localEnd;
        this.tint = localTint;
        this.padding = localPadding;
        this.spacing = localSpacing;
        this.width = localWidth;
        this.height = localHeight;
        this.style = localStyle;
        this.flags = localFlags;
        // The variant is narrowed to short, keeping only the low 16 bits: 65537 is stored as 1.
        this.variant = (short) localVariant;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        // Non-ot1 or non-Integer arguments throw ClassCastException, and a null Integer throws
        // NullPointerException.
        ot1 composerArg = (ot1)composer;
        ((Integer)v).intValue();
        // Bit 0 is forced on before ContextDisplayInfo.N: stored flags 6 become 7, while 7 stays
        // 7.
        int calculatedFlag = ContextDisplayInfo.N(this.flags | 1);

        // The composer, the derived flag and the variant follow the twelve captured values.
        CoroutineScopes2.a(
            this.theme,
            this.leading,
            this.shape,
            this.trailing,
            this.start,
            this.end,
            this.tint,
            this.padding,
            this.spacing,
            this.width,
            this.height,
            this.style,
            composerArg,
            calculatedFlag,
            this.variant
        );
        return ha5.a;
    }
}
