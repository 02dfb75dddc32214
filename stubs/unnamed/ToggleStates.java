package unnamed;

import java.util.HashSet;

/*
 * A pending notification of a registry's entries: prepare() readies it, keys names the entries to
 * notify (null: all of them) and registry is the ComponentsBuilder holding them.
 */
public class ToggleStates {
    public final Object registry;
    public HashSet keys;
    public boolean prepared;

    public ToggleStates(ComponentsBuilder registry, HashSet keys) {
        this.registry = registry;
        this.keys = keys;
    }

    public void prepare() {
        prepared = true;
    }
}
