package unnamed;

/**
 * Stand-in for the Compose runtime's composableLambda and DisposableEffect (part of the
 * Compose stand-in).
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * The composable lambda remembered at this place of the composition, holding block (made
     * again on each pass with the values it captures now).
     */
    public static ContentHost composableLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ContentHost lambda;
        if (remembered instanceof ContentHost) {
            lambda = (ContentHost) remembered;
            lambda.update(block);
        } else {
            lambda = new ContentHost(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        composer.endReplaceGroup(false);
        return lambda;
    }

    /** DisposableEffect: effect (a lambda taking a scope) runs, and its result is disposed when key changes. */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        ComposeEffects.disposable(composer, key, effect);
    }
}
