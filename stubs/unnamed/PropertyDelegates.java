package unnamed;

/**
 * Stand-in for Compose UI's SemanticsPropertiesKt under the callers' name (part of the Compose
 * stand-in): delegates lists its delegated properties (callers read it only to initialize the
 * class); apply(receiver, role) is the role setter (Role: 0 button, 1 checkbox, 2 switch, 3 radio
 * button, 4 tab, 5 image, 6 dropdown list).
 */
public final class PropertyDelegates {
    public static final PropertyKey ROLE = new PropertyKey("Role", false, new KeyMerger(0));

    public static final PropertyDelegate[] delegates = {new PropertyDelegate("role", ROLE)};

    private PropertyDelegates() {
    }

    /** receiver.role = role. */
    public static void apply(PropertyScope receiver, int role) {
        receiver.set(ROLE, Integer.valueOf(role));
    }
}
