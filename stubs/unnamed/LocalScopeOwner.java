package unnamed;

/**
 * Stand-in for Compose UI's LocalLifecycleOwner (part of the Compose stand-in): a ComposeView in
 * an activity answers it with LifecycleOwners.of(activity).
 */
public final class LocalScopeOwner {
    public static final LocalKey LOCAL_OWNER = CompositionLocal.platform("LocalLifecycleOwner");

    private LocalScopeOwner() {
    }
}
