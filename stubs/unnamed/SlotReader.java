package unnamed;

/**
 * Stand-in for the Compose runtime's SlotReader (part of the Compose stand-in): a reader over a
 * slot table's groups and slots. groups holds five ints per group (key, node count and flags,
 * parent anchor, size, data anchor); slots holds the groups' remembered values, each group's from
 * its data anchor up to the next group's. parent is the group the reader is inside (-1: none).
 */
public class SlotReader {
    public static final int GROUP_FIELDS = 5;

    public final int[] groups;
    public final Object[] slots;
    public int parent = -1;
    /** The number of groups and of slots (fields beside groupCount(), as some callers read them). */
    public final int groupCount;
    public final int slotCount;
    private boolean closed;

    public SlotReader(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
        this.groupCount = groups.length / GROUP_FIELDS;
        this.slotCount = slots.length;
    }

    /** Whether group emitted a node (its first slot is the node). */
    public boolean isNode(int group) {
        return (groups[group * GROUP_FIELDS + 1] & SlotTable.NODE_FLAG) != 0;
    }

    /** The node of a node group (its first slot), null for other groups. */
    public Object slotAt(int group) {
        return isNode(group) ? slots[locate(groups, group)] : null;
    }

    /** The index-th remembered value of group (after the node of a node group). */
    public Object dataAt(int group, int index) {
        int at = locate(groups, group) + (isNode(group) ? 1 : 0) + index;
        return at < slotEnd(group) ? slots[at] : null;
    }

    /** Ends reading; the table may change again afterwards. */
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public int groupCount() {
        return groups.length / GROUP_FIELDS;
    }

    public int keyOf(int group) {
        return groups[group * GROUP_FIELDS];
    }

    /** The index in slots of group's first remembered value (its data anchor). */
    public int locate(int[] groups, int group) {
        return groups[group * GROUP_FIELDS + 4];
    }

    /** The index in slots after group's last remembered value. */
    public int slotEnd(int group) {
        int next = group + 1;
        return next < groupCount() ? locate(groups, next) : slots.length;
    }
}
