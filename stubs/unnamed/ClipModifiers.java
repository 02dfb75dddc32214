package unnamed;

/**
 * Stand-in for Compose UI's clip modifiers (part of the Compose stand-in), under the name
 * MediaPreviewsKt uses: clipToBounds and clip(shape). The stand-in draws nothing outside a view's
 * bounds and no shaped outlines, so the chain is handed on as it is.
 */
public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static f83 clipToBounds(ComposeModifier modifier) {
        return cy.f(modifier);
    }

    public static f83 clip(ComposeModifier modifier, Object shape) {
        return ModifierParts.chain(modifier, null);
    }
}
