package unnamed;

/**
 * The Compose runtime's effects and a foundation Arrangement under the obfuscated name their
 * callers use (part of the Compose stand-in): h is LaunchedEffect(key) { block }, d
 * DisposableEffect(key) { effect }, n SideEffect { action }, A the scope rememberCoroutineScope
 * keeps, i Arrangement.Top, g Arrangement.Start, m the empty content. (rs0 is a merged name; its members D and a belong to other layers and
 * are not written here.)
 */
public final class rs0 {
    /** Arrangement.Top, the default vertical arrangement of a Column. */
    public static final VerticalArrangement i = Arrangements.TOP;

    /** Arrangement.Start, the default horizontal arrangement of a Row. */
    public static final HorizontalArrangement g = Arrangements.START;

    /** The empty composable content (a lambda taking a scope, a Composer and an int that emits nothing). */
    public static final aj0 m = new aj0(0x6e00, false, (SuspendFunction3) (scope, composer, changed) -> kotlin.Unit.INSTANCE);

    private rs0() {
    }

    public static void h(Object block, Composer composer, Object key) {
        ComposeEffects.launched(composer, key, block);
    }

    public static void d(Object key, Object effect, Composer composer) {
        ComposeEffects.disposable(composer, key, effect);
    }

    public static void n(Object action, Composer composer) {
        ComposeEffects.side(composer, action);
    }

    public static kotlinx.coroutines.CoroutineScope A(Composer composer) {
        return ComposeEffects.mainScope();
    }

    /** AnimationState(initialValue, initialVelocity) of a Float, with its defaults mask (the frame times and isRunning keep their defaults). */
    public static DecayAnimationState a(float initialValue, float initialVelocity, int defaults) {
        return new DecayAnimationState(initialValue, initialVelocity);
    }
}
