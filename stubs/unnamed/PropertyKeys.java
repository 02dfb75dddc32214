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

    /**
     * The two Unit-valued semantics flags ViewPropertyLambda kinds 8 and 10 set (a semantics block
     * that only marks its node): Heading and InvisibleToUser.
     */
    public static final PropertyKey PRIMARY = new PropertyKey("Heading", false, new KeyMerger(0));
    public static final PropertyKey SECONDARY = new PropertyKey("InvisibleToUser", false, new KeyMerger(0));

    /** SemanticsActions.Dismiss, Expand and Collapse (a bottom sheet's actions; values are AccessibilityActions). */
    public static final PropertyKey dismiss = new PropertyKey("Dismiss", true, new KeyMerger(0));
    public static final PropertyKey expand = new PropertyKey("Expand", true, new KeyMerger(0));
    public static final PropertyKey collapse = new PropertyKey("Collapse", true, new KeyMerger(0));
}
