package unnamed;

/**
 * Stand-in for the Compose runtime's LaunchedEffect (part of the Compose stand-in), under the name
 * these callers use: block is a suspend lambda taking a CoroutineScope, run again when key
 * changes (see ComposeEffects).
 */
public final class Effects {
    private Effects() {
    }

    /** Arrangement.Top, the vertical arrangement a Column gets by default (MediaPreviewsKt.PreviewFailed). */
    public static final VerticalArrangement COLUMN_ARRANGEMENT = Arrangements.TOP;

    /** LaunchedEffect(key) { block }; an array of keys restarts it when any key changes. */
    public static void effect(Object key, Object block, Composer composer) {
        ComposeEffects.launched(composer, keyOf(key), block);
    }

    private static Object keyOf(Object key) {
        return key instanceof Object[] ? java.util.Arrays.asList((Object[]) key) : key;
    }

    /** SideEffect { action }: the action runs after every composition that reaches this call. */
    public static void handleAction(Action action, Composer composer) {
        ComposeEffects.side(composer, action);
    }

    /**
     * DisposableEffect(owner) that observes owner's lifecycle: callback is invoked with each
     * lifecycle event until the effect leaves.
     */
    public static void listen(LifecycleOwner owner, ValueCallback callback, Composer composer) {
        ComposeEffects.disposable(composer, owner, (ValueCallback) scope -> {
            EventObserver observer = (source, event) -> callback.invoke(event);
            owner.getLifecycle().addObserver(observer);
            return new Object() {
                public void dispose() {
                    owner.getLifecycle().removeObserver(observer);
                }
            };
        });
    }

    /** DisposableEffect(key, lifecycle) { effect(this) }: effect returns the disposal (an object with dispose()). */
    public static void prepare(Object key, Object lifecycle, ValueCallback effect, Composer composer) {
        ComposeEffects.disposable(composer, java.util.Arrays.asList(key, lifecycle), effect);
    }

    /** DisposableEffect(key1, key2, key3) { effect(this) }. */
    public static void bind(Object key1, Object key2, Object key3, ValueCallback effect, Composer composer) {
        ComposeEffects.disposable(composer, java.util.Arrays.asList(key1, key2, key3), effect);
    }

    /** LaunchedEffect(key1, key2, key3) { block }. */
    public static void updateState(Object key1, Object key2, Object key3, Object block, Composer composer) {
        ComposeEffects.launched(composer, java.util.Arrays.asList(key1, key2, key3), block);
    }

    public static void handleEffect(Object block, Composer composer, Object key) {
        ComposeEffects.launched(composer, key, block);
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        ComposeEffects.launched(composer, key, block);
    }
}
