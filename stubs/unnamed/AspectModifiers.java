package unnamed;

/**
 * Stand-in for Compose foundation's aspectRatio modifier (part of the Compose stand-in): the
 * stand-in does not measure, so the view keeps the size its other modifiers give it.
 */
public final class AspectModifiers {
    private AspectModifiers() {
    }

    public static f83 aspectRatio(ComposeModifier modifier, float ratio) {
        return ModifierParts.chain(modifier, EmptyModifier.INSTANCE);
    }
}
