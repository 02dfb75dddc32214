package unnamed;

/**
 * Stand-in for Compose material's Text (part of the Compose stand-in): shows text as a TextView
 * with the given color (a packed Compose color, 0 or unspecified: the view's default), size (a
 * packed text unit, 0: default) and maximum lines. o05, TextLabel and Texts are the same under
 * their callers' names.
 */
public class TextComposables {
    protected TextComposables() {
    }

    public static void text(String text, ComposeModifier modifier, long color, Object autoSize, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        EmittedNode node = composer.emitLeaf(0x7e47, LayoutKind.TEXT, modifier);
        node.text = text;
        node.textColor = ComposeRenderer.argb(color);
        node.textSizeSp = ComposeRenderer.sp(fontSize);
        node.maxLines = maxLines;
        node.textGravity = textAlign instanceof TextAlignment ? ((TextAlignment) textAlign).gravity() : 0;
    }

    public static void Text(String text, ComposeModifier modifier, long color, Object autoSize, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
