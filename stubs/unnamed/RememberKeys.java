package unnamed;

/**
 * Composer.Empty under the name its callers compare rememberedValue() with (part of the Compose
 * stand-in): EmptyMarker.INSTANCE under its three field names.
 */
public final class RememberKeys {
    public static final jb0 EMPTY = EmptyMarker.INSTANCE;
    public static final jb0 a = EmptyMarker.INSTANCE;
    public static final jb0 emptyMarker = EmptyMarker.INSTANCE;

    private RememberKeys() {
    }
}
