package unnamed;

/**
 * The key-hash step of a layout emitter under the name CommonUtils.kt uses (part of the Compose
 * stand-in): ComposeHelpers.updateKeyHash.
 */
public final class NodeKeyUtils {
    private NodeKeyUtils() {
    }

    public static void setKeyHash(int keyHash, Composer composer, Object setter, Composer sameComposer) {
        ComposeHelpers.updateKeyHash(keyHash, composer, setter, sameComposer);
    }
}
