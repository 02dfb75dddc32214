package unnamed;

/**
 * Stand-in for the KProperty of one of Compose UI's delegated semantics properties
 * (SemanticsPropertiesKt's $$delegatedProperties): the property's name and the key it writes.
 */
public final class PropertyDelegate {
    public final String name;
    public final PropertyKey key;

    public PropertyDelegate(String name, PropertyKey key) {
        this.name = name;
        this.key = key;
    }
}
