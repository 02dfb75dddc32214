package unnamed;

/* Stand-in for Compose UI's SemanticsConfiguration (part of the Compose stand-in): the semantics a node reports; enabled is whether it merges its descendants' semantics, clearing whether it drops them. */
public final class ModifierState implements PropertyScope {
    /** The properties set on this configuration, by key. */
    public final java.util.LinkedHashMap<PropertyKey, Object> props = new java.util.LinkedHashMap<>();
    public boolean enabled;
    /** isClearingSemantics: this configuration drops its descendants' semantics. */
    public boolean clearing;

    @Override
    public void set(PropertyKey key, Object value) {
        props.put(key, value);
    }

    public Object get(PropertyKey key) {
        return props.get(key);
    }
}
