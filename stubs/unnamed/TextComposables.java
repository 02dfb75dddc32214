package unnamed;

/**
 * Stand-in for Compose material's Text (part of the Compose stand-in): shows text as a TextView
 * with the given color (a packed Compose color, 0 or unspecified: the view's default), size (a
 * packed text unit, 0: default) and maximum lines. A TextStyle (Snapshot, k15) given or provided
 * fills the color, size, weight and font family left unspecified; a weight of 600 or more shows
 * bold, a family of a loaded typeface shows it. o05, TextLabel and Texts are the same under their
 * callers' names. Where neither the color nor the style gives one, the provided LocalContentColor
 * (DefaultEasing.local) colors the text.
 */
public class TextComposables {
    protected TextComposables() {
    }

    public static void text(String text, ComposeModifier modifier, long color, Object autoSize, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        // The style given, over the one provided by ProvideTextStyle (Snapshot.LOCAL); the arguments win.
        k15 merged = ((Snapshot) composer.consume(Snapshot.LOCAL)).merge(style instanceof Snapshot ? (Snapshot) style : null);
        EmittedNode node = composer.emitLeaf(0x7e47, LayoutKind.TEXT, modifier);
        node.text = text;
        int argb = ComposeRenderer.argb(color);
        int styleArgb = ComposeRenderer.argb(merged.color);
        node.textColor = argb != 0 ? argb : styleArgb != 0 ? styleArgb : contentColor(composer);
        float size = ComposeRenderer.sp(fontSize);
        node.textSizeSp = size != 0f ? size : ComposeRenderer.sp(merged.fontSize);
        node.bold = FontWeight.isBold(fontWeight != null ? fontWeight : merged.fontWeight);
        Object family = fontFamily != null ? fontFamily : merged.fontFamily;
        node.typeface = family instanceof ro1 ? ((ro1) family).typeface() : null;
        node.maxLines = maxLines;
        node.textGravity = textAlign instanceof TextAlignment ? ((TextAlignment) textAlign).gravity() : 0;
    }

    /** The ARGB of the provided LocalContentColor (DefaultEasing.local), 0 when unspecified. */
    static int contentColor(Composer composer) {
        Object boxed = composer.consume(DefaultEasing.local);
        if (boxed instanceof ColorValue) {
            return ComposeRenderer.argb(((ColorValue) boxed).value);
        }
        if (boxed instanceof DefaultEasing) {
            return ComposeRenderer.argb(((DefaultEasing) boxed).value);
        }
        return boxed instanceof Long ? ComposeRenderer.argb((Long) boxed) : 0;
    }

    public static void Text(String text, ComposeModifier modifier, long color, Object autoSize, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
