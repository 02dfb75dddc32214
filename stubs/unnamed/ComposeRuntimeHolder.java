package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode.Companion as the decompiled layout emitters read it
 * (ComposeRuntimeHolder.h.getClass(), a null check before the node is made): h is the companion.
 */
public final class ComposeRuntimeHolder {
    public static final ComposeRuntimeHolder h = new ComposeRuntimeHolder();

    private ComposeRuntimeHolder() {
    }
}
