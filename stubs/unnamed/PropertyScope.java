package unnamed;

/** Stand-in for Compose UI's SemanticsPropertyReceiver (part of the Compose stand-in): a semantics block sets properties on it. */
public interface PropertyScope {
    void set(PropertyKey key, Object value);
}
