package unnamed;

/** Stand-in for a Compose multi-value map entry with its owner (SwitchFunction2 kind 25 removes an owner's). */
public class OwnedEntry {
    public Object owner;

    public OwnedEntry(Object owner) {
        this.owner = owner;
    }
}
