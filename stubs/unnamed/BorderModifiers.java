package unnamed;

/**
 * Stand-in for Compose foundation's Modifier.border(width, color, shape) (part of the Compose
 * stand-in). The stand-in's renderer draws no outlines, so the border is kept on the chain as an
 * element (width in dp, color, shape) for whoever reads the chain.
 */
public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static f83 border(ComposeModifier modifier, float width, long color, Object shape) {
        return ModifierParts.chain(modifier, new ModifierParts.Kept("border", shape, new Object[] {width, color}));
    }
}
