package unnamed;

/**
 * Stand-in for the Compose runtime's Composer companion (part of the Compose stand-in): the empty
 * marker under the field names its callers read.
 */
public final class ComposerUtils {
    public static final jb0 a = EmptyMarker.INSTANCE;
    public static final jb0 EMPTY = EmptyMarker.INSTANCE;
    public static final jb0 empty = EmptyMarker.INSTANCE;
    public static final jb0 Empty = EmptyMarker.INSTANCE;

    private ComposerUtils() {
    }

    /** Spacer(modifier) under the name BadgeCardContent uses. */
    public static void spacer(Composer composer, ComposeModifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
