package unnamed;

/**
 * Compose foundation's padding modifier element (start, top, end, bottom in dp) under the name
 * CommonUtils.kt builds it with (part of the Compose stand-in): a ModifierParts.Padding, shown as
 * the view's padding.
 */
public final class SidePaddingModifier extends ModifierParts.Padding {
    public SidePaddingModifier(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
