package unnamed;

/**
 * Compose UI's ComposeUiNode companion under the obfuscated name layout emitters read before
 * starting a node (part of the Compose stand-in): h is UiNodeCompanion.instance.
 */
public final class ak0 {
    public static final UiNodeCompanion h = UiNodeCompanion.instance;

    private ak0() {
    }
}
