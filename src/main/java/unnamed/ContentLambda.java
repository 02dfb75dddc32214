/*
 * Captures text-content arguments so that a two-argument callback can later repeat one
 * CoroutineLauncher.launch call with them. invoke takes the composer from its first argument,
 * derives flags from the captured changed value and forwards the other captured fields in their
 * stored form.
 */
package unnamed;

public final class ContentLambda implements ds1 {
    public final byte fontStyle;

    public final f83 fontWeight;

    public final ComposeModifier fontFamily;

    public final boolean softWrap;

    public final int maxLines;

    public final String text;

    public final boolean singleLine;
    public final int changed;

    public final short inputType;

    public final ColorSet colors;

    public ContentLambda(String str, f83 fontWeight, ComposeModifier fontFamily, int fontStyle, boolean autoPlay, int defaultWidth, int z, ColorSet colors, int changed, int i) {
        this.text = str;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        // fontStyle and the last argument are narrowed to byte and short, so values outside those
        // ranges wrap before they are forwarded.
        this.fontStyle = (byte) fontStyle;
        this.softWrap = autoPlay;
        this.maxLines = defaultWidth;
        // Any nonzero int becomes true here and is turned back into 1 in invoke.
        this.singleLine = z != 0;
        this.colors = colors;
        this.changed = changed;
        this.inputType = (short) i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ot1 composer = (ot1) p1;
        ((Integer) p2).getClass();
        // Bit 0 is OR-ed in before the flag update; the second argument is only checked for null
        // and type.
        int updatedFlags = BitUtils.updateChangedFlags(this.changed | 1);
        CoroutineLauncher.launch(this.text, this.fontWeight, this.fontFamily, this.fontStyle, this.softWrap, this.maxLines, this.singleLine ? 1 : 0, this.colors, composer, updatedFlags, this.inputType);
        return ha5.a;
    }
}
