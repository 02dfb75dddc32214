package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode.Companion as the decompiled layout emitters read it
 * (ComposeRuntimeHolder.h.getClass(), a null check before the node is made): h is the companion.
 */
public final class ComposeRuntimeHolder {
    public static final ComposeRuntimeHolder h = new ComposeRuntimeHolder();
    /** The companion under the other name callers read. */
    public static final ComposeRuntimeHolder instance = h;
    /** The companion under a third name (MediaPreviewsKt). */
    public static final ComposeRuntimeHolder holder = h;
    /** The companion as ComposableSwitchLambda reads it. */
    public static final ComposeRuntimeHolder INSTANCE = h;
    /** The companion as PermissionListContent reads it. */
    public static final ComposeRuntimeHolder COMPANION = h;
    /** The companion as MineSettingsContent reads it. */
    public static final ComposeRuntimeHolder companion = h;

    private ComposeRuntimeHolder() {
    }
}
