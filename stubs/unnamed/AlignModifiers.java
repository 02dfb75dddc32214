package unnamed;

/**
 * Stand-in for Compose foundation's BoxScopeInstance under the name these callers use (part of the
 * Compose stand-in): instance.align(modifier, alignment) places a child of a Box; it is
 * BoxScopeHolder.
 */
public final class AlignModifiers {
    public static final BoxScopeHolder instance = BoxScopeHolder.INSTANCE;

    private AlignModifiers() {
    }
}
