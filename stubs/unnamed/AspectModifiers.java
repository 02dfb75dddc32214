package unnamed;

/**
 * Stand-in for Compose foundation's aspectRatio modifier (part of the Compose stand-in): a view
 * whose width is fixed (by a fill or a size) takes the height that keeps the ratio; otherwise it
 * keeps the size its other modifiers give it.
 */
public final class AspectModifiers {
    private AspectModifiers() {
    }

    public static f83 aspectRatio(ComposeModifier modifier, float ratio) {
        return ModifierParts.chain(modifier, new ModifierParts.Aspect(ratio));
    }
}
