package unnamed;

/** Stand-in for the Compose runtime's slot-table group field helpers (part of the Compose stand-in). */
public final class SlotUtils {
    private SlotUtils() {
    }

    /** dataAnchor: the index in slots of group's first slot. */
    public static int dataStart(int[] groups, int group) {
        return groups[group * SlotReader.GROUP_FIELDS + 4];
    }

    /** The key of group. */
    public static int key(int[] groups, int group) {
        return groups[group * SlotReader.GROUP_FIELDS];
    }

    /** The parent of group, -1 for a root. */
    public static int parent(int[] groups, int group) {
        return groups[group * SlotReader.GROUP_FIELDS + 2];
    }
}
