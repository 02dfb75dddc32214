package unnamed;

/**
 * Stand-in for Compose material's Text (part of the Compose stand-in), under the name these
 * callers use: a subclass of TextComposables, whose text it inherits.
 */
public final class Snackbar extends TextComposables {
    private Snackbar() {
    }

    /** Text under the name MediaPreviewsKt calls it. */
    public static void showMessage(String text, ComposeModifier modifier, long color, Object autoSize, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    public static void Text(String text, ComposeModifier modifier, long color, Object autoSize, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
