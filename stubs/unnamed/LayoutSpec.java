package unnamed;

/**
 * The Compose runtime's node setter lambdas under the name ComposeNodeKeys builds them with,
 * LayoutSpec(25..28) (part of the Compose stand-in): 25 SetModifier, 26 the composition locals,
 * 27 SetMeasurePolicy, 28 SetCompositeKeyHash. A setter only names the property; Updater.set
 * applies the value by its type. NodeSetter is the same under the name the other callers use.
 */
public class LayoutSpec implements gj0 {
    public final String property;

    public LayoutSpec(byte kind) {
        this(propertyOf(kind));
    }

    LayoutSpec(String property) {
        this.property = property;
    }

    private static String propertyOf(byte kind) {
        switch (kind) {
            case 25:
                return "modifier";
            case 26:
                return "compositionLocalMap";
            case 27:
                return "measurePolicy";
            case 28:
                return "compositeKeyHash";
            default:
                throw new IllegalArgumentException("No node setter of kind " + kind);
        }
    }

    @Override
    public String toString() {
        return "set " + property;
    }
}
