package unnamed;

import java.util.Map;

/**
 * Stand-in for Compose foundation's BasicText internals (part of the Compose stand-in):
 * layoutWithLinksAndInlineContent is LayoutWithLinksAndInlineContent(modifier, text, onTextLayout,
 * hasInlineContent, inlineContent, style, overflow, softWrap, maxLines, minLines,
 * fontFamilyResolver, onShowTranslation), whose restart block is ParamsInvoker; basicText is
 * BasicText(AnnotatedString, ...). The stand-in shows
 * the string's text as a Text in the given style (no links, inline content or layout callback:
 * the stand-in does no text layout).
 */
public final class BasicTexts {
    /**
     * BasicText(text: AnnotatedString, modifier, style, onTextLayout, overflow, softWrap, maxLines,
     * minLines, inlineContent): the text laid out by layoutWithLinksAndInlineContent with the
     * default font family resolver; its restart block is PagerContentFactory.
     */
    public static void basicText(StyledText text, ComposeModifier modifier, k15 style, UnaryCallback onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, Map inlineContent, UiComposer composer, int changed, int defaults) {
        u24 restart = composer.startRestartGroup(0x7e4a);
        layoutWithLinksAndInlineContent(modifier, text, onTextLayout, inlineContent != null && !inlineContent.isEmpty(), inlineContent, style,
                overflow, softWrap, maxLines, minLines, new so1(), null, (ot1) composer, changed, 0);
        composer.endRestartGroup();
        restart.block = new PagerContentFactory(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent,
                changed, defaults);
    }

    private BasicTexts() {
    }

    public static void layoutWithLinksAndInlineContent(ComposeModifier modifier, StyledText text, ValueCallback onTextLayout,
            boolean hasInlineContent, Map inlineContent, k15 style, int overflow, boolean softWrap, int maxLines, int minLines,
            so1 fontFamilyResolver, ValueCallback onShowTranslation, ot1 composer, int changed, int changed1) {
        u24 restart = composer.startRestartGroup(0x7e49);
        TextComposables.text(text.text, modifier, 0L, null, 0L, null, null, 0L, null, 0L, overflow, softWrap, maxLines, minLines, style,
                composer, changed, changed1, 0);
        composer.endRestartGroup();
        restart.block = new ParamsInvoker(modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap,
                maxLines, minLines, fontFamilyResolver, onShowTranslation, changed, changed1);
    }
}
