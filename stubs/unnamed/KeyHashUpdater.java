package unnamed;

/**
 * Stand-in for the Compose runtime's key-hash setter (part of the Compose stand-in): the node
 * keeps no key hash, as a plain view has nothing to show for it.
 */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int keyHash, Composer composer, Object setter, Composer sameComposer) {
        ComposeHosts.set(setter, composer, keyHash);
    }

    /** update under the name PermissionListContent calls it. */
    public static void setKeyHash(int keyHash, Composer composer, Object setter, Composer sameComposer) {
        update(keyHash, composer, setter, sameComposer);
    }
}
