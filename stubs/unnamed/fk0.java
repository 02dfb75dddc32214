package unnamed;

/**
 * Stand-in for the Compose runtime's Composer.Empty (part of the Compose stand-in), under the name
 * these callers read it from.
 */
public final class fk0 {
    public static final jb0 a = EmptyMarker.INSTANCE;

    private fk0() {
    }
}
