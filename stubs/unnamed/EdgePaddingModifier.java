package unnamed;

/**
 * Compose foundation's padding(PaddingValues) modifier element under the name CommonUtils.kt
 * builds it with (part of the Compose stand-in): the values' sides (start and end as laid out
 * left to right), shown as the view's padding.
 */
public final class EdgePaddingModifier extends ModifierParts.Padding {
    public final EdgePadding padding;

    public EdgePaddingModifier(EdgePadding padding) {
        super(padding.leftPadding(PopupAlignment.Ltr), padding.getTop(), padding.rightPadding(PopupAlignment.Ltr), padding.getBottom());
        this.padding = padding;
    }
}
