package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the Compose runtime's SlotTable (part of the Compose stand-in): a flat copy of a
 * composition's group tree as the composer left it after its last pass. groups holds five ints
 * per group in pre-order (key, flags with NODE_FLAG for a node group, parent index or -1, group
 * count of its subtree including itself, data anchor = index in slots of its first slot); slots
 * holds a node group's node first, then the group's remembered values in call order. size is the
 * number of groups.
 */
public final class SlotTable {
    public static final int NODE_FLAG = 0x40000000;
    public static final SlotTable EMPTY = new SlotTable(new int[0], new Object[0]);

    public final int[] groups;
    public final Object[] slots;
    public final int size;

    public SlotTable(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
        this.size = groups.length / SlotReader.GROUP_FIELDS;
    }

    /** A reader over this table (close it when done). */
    public SlotReader openReader() {
        return new SlotReader(groups, slots);
    }

    /** The table of the group tree under root. */
    static SlotTable of(SlotGroup root) {
        ArrayList<Integer> groupInts = new ArrayList<>();
        ArrayList<Object> slotList = new ArrayList<>();
        flatten(root, -1, groupInts, slotList);
        int[] groups = new int[groupInts.size()];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = groupInts.get(i);
        }
        return new SlotTable(groups, slotList.toArray());
    }

    private static int flatten(SlotGroup group, int parent, ArrayList<Integer> groupInts, ArrayList<Object> slotList) {
        int index = groupInts.size() / SlotReader.GROUP_FIELDS;
        groupInts.add(group.key);
        groupInts.add(group.isNode ? NODE_FLAG : 0);
        groupInts.add(parent);
        groupInts.add(1);
        groupInts.add(slotList.size());
        if (group.isNode) {
            slotList.add(group.node);
        }
        slotList.addAll(group.slots);
        int count = 1;
        for (SlotGroup child : group.children) {
            count += flatten(child, index, groupInts, slotList);
        }
        groupInts.set(index * SlotReader.GROUP_FIELDS + 3, count);
        return count;
    }
}
