package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the Compose runtime's slot table (part of the Compose stand-in): one group of a
 * composition, found again on recomposition by its key (and data key) among its parent's children
 * in order. It keeps the values remembered in it in call order, the node it emitted (a node group),
 * the nodes emitted anywhere inside it (re-attached when the group is skipped), and its restart
 * scope.
 */
final class SlotGroup {
    final int key;
    final Object dataKey;
    /** The composition pass that made this group; while it runs, the group is being inserted. */
    final int createdPass;
    final ArrayList<Object> slots = new ArrayList<>();
    int slotCursor;
    final ArrayList<SlotGroup> children = new ArrayList<>();
    int childCursor;
    boolean isNode;
    EmittedNode node;
    /** Top-level nodes emitted inside this group in its last run (for skipping). */
    final ArrayList<EmittedNode> emitted = new ArrayList<>();
    u24 scope;
    /** Composition-local values provided by this group, or null. */
    qp3 provided;
    boolean defaultsInvalid = true;

    SlotGroup(int key, Object dataKey, int createdPass) {
        this.key = key;
        this.dataKey = dataKey;
        this.createdPass = createdPass;
    }

    boolean matches(int key, Object dataKey) {
        return this.key == key && (this.dataKey == null ? dataKey == null : this.dataKey.equals(dataKey));
    }
}
