package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * A set of int ids (ActionFunction kind 3): contains asks whether an id is in it, get(id) gets the
 * id's entry, putting the id in first when it is absent.
 */
public final class IdSet {
    private final Set<Integer> ids = new HashSet<>();

    public boolean contains(int id) {
        return ids.contains(id);
    }

    public int get(int id) {
        ids.add(id);
        return id;
    }
}
