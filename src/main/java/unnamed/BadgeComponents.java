package unnamed;

import java.util.Locale;

/** Helpers of the badge list's cards: the width a label takes, and a card's click. */
public final class BadgeComponents {
    /** The colour of a card's description (the theme's secondary text). */
    public static final long secondaryTextColor = ColorConstants.secondaryText;

    private BadgeComponents() {
    }

    /** The width in pixels that text takes in style, laid out for locale. */
    public static int textWidth(TextLayoutMeasurer measurer, String text, Snapshot style, Locale locale) {
        return (int) (measurer.layout(text, style, locale).size >> 32);
    }

    /** A card that runs onClick when clicked. */
    public static Modifier clickable(Modifier modifier, Action onClick, Composer composer) {
        return ClickableModifiers.clickable(modifier, true, null, null, onClick, 0);
    }
}
