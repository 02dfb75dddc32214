package unnamed;

/**
 * Stand-in for Compose material's Text (part of the Compose stand-in), under the obfuscated callers' name: the same as
 * TextComposables.text.
 */
public final class o05 {
    private o05() {
    }

    public static void b(String text, ComposeModifier modifier, long color, Object autoSize, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** ProvideTextStyle: content (a lambda taking a Composer and an int) sees style merged over the current one. */
    public static void a(Snapshot style, Object content, Composer composer, int changed) {
        k15 merged = ((Snapshot) composer.consume(Snapshot.LOCAL)).merge(style);
        LocalProviders.provide(Snapshot.LOCAL.provides(merged), content, composer, changed);
    }

    /**
     * Text(AnnotatedString, ...) under its obfuscated name: the stand-in's annotated strings carry no
     * spans, so the text shows in the given colour and size like a plain Text.
     */
    public static void c(CharSequence text, ComposeModifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed,
            int defaults) {
        TextComposables.text(String.valueOf(text), modifier, color, null, fontSize, null, null, letterSpacing, null, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, 0, defaults);
    }
}
