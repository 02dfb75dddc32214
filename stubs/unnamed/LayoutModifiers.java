package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose UI's Modifier.layout (part of the Compose stand-in), under the name its
 * callers use: the chain followed by a layout element holding the measure block (scope,
 * measurable, constraints). The stand-in's renderer does not measure, so the element is kept on
 * the chain, as ModifierParts.Kept.
 */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static f83 layout(ComposeModifier modifier, Function3 measure) {
        return ModifierParts.chain(modifier, new ModifierParts.Kept("layout", null, measure));
    }

    /** Modifier.fillMaxSize() with its default fraction, 1. */
    public static f83 fillMaxSize(ComposeModifier modifier) {
        return SizeModifiers.fillMaxSize(modifier, 1.0f);
    }
}
