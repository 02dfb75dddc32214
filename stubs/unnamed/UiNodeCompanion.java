package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode companion (part of the Compose stand-in): the object
 * whose setters lay out a node (see LayoutNodeDefaults).
 */
public final class UiNodeCompanion {
    public static final UiNodeCompanion instance = new UiNodeCompanion();

    private UiNodeCompanion() {
    }
}
