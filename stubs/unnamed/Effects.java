package unnamed;

/**
 * Stand-in for the Compose runtime's LaunchedEffect (part of the Compose stand-in), under the name
 * these callers use: block is a suspend lambda taking a CoroutineScope, run again when key
 * changes (see ComposeEffects).
 */
public final class Effects {
    private Effects() {
    }

    public static void effect(Object key, Object block, Composer composer) {
        ComposeEffects.launched(composer, key, block);
    }

    public static void handleEffect(Object block, Composer composer, Object key) {
        ComposeEffects.launched(composer, key, block);
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        ComposeEffects.launched(composer, key, block);
    }
}
