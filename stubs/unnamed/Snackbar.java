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

    /**
     * Text(AnnotatedString, modifier, color, fontSize, letterSpacing, lineHeight, overflow,
     * softWrap, maxLines, minLines, inlineContent, onTextLayout, style) under the name its restart
     * block (MediaPanelLambda) calls: the string's text shown as Text shows a String, in a restart
     * group that runs it again with the same arguments. Inline content is not shown and no text
     * layout is reported (the stand-in does not lay text out).
     */
    public static void annotatedText(StyledText text, ComposeModifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, kotlin.jvm.functions.Function1 onTextLayout,
            Snapshot style, Composer composer, int changed, int defaults) {
        u24 restart = composer.startRestartGroup(0x7e48);
        text(text.text, modifier, color, null, fontSize, null, null, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines, style,
                composer, changed, 0, defaults);
        composer.endRestartGroup();
        restart.block = new MediaPanelLambda(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
                inlineContent, onTextLayout, style, changed, defaults);
    }

    public static void Text(String text, ComposeModifier modifier, long color, Object autoSize, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
