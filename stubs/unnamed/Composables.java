package unnamed;

/**
 * Stand-in for the Compose runtime's Composer.Companion under the name these callers use (part of
 * the Compose stand-in): EMPTY is Composer.Empty, what rememberedValue gives for a slot not yet
 * written.
 */
public final class Composables {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private Composables() {
    }
}
