package unnamed;

/**
 * Composer.Empty under the name CommonUtils.kt compares rememberedValue() with (part of the
 * Compose stand-in): EmptyMarker.INSTANCE.
 */
public final class RememberSentinel {
    public static final jb0 empty = EmptyMarker.INSTANCE;

    private RememberSentinel() {
    }

    /** Composer.Empty under the name BadgeCardContent uses. */
    public static final jb0 EMPTY = EmptyMarker.INSTANCE;
}
