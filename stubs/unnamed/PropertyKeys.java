package unnamed;

/**
 * Stand-in for the Compose UI SemanticsActions key a tooltip anchor sets (part of the Compose
 * stand-in): key is SemanticsActions.OnLongClick, whose value is an AccessibilityAction
 * (NamedDelegate).
 */
public final class PropertyKeys {
    private PropertyKeys() {
    }

    public static final PropertyKey key = new PropertyKey("OnLongClick", true, new KeyMerger(0));
}
