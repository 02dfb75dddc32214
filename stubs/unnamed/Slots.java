package unnamed;

/**
 * Stand-in for the Compose runtime's Composer.Empty (part of the Compose stand-in), under the name
 * these callers read it from.
 */
public final class Slots {
    public static final jb0 EMPTY = EmptyMarker.INSTANCE;

    private Slots() {
    }
}
