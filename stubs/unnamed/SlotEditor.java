package unnamed;

/**
 * Stand-in for the Compose runtime's SlotWriter (part of the Compose stand-in), over a copy of a
 * slot table's slots: clear(index) empties one slot and returns what it held.
 */
public final class SlotEditor {
    public final int[] groups;
    public final Object[] slots;
    /** The group the writer stands at (SlotWriter.currentGroup); 0, the root, at first. */
    public int target;

    public SlotEditor(SlotTable table) {
        this.groups = table.groups.clone();
        this.slots = table.slots.clone();
    }

    public Object clear(int index) {
        Object old = slots[index];
        slots[index] = EmptyMarker.INSTANCE;
        return old;
    }

    /**
     * SlotWriter.forAllData: calls block(slotIndex, value) for each slot of group and of the groups
     * under it, in slot order (groups are in pre-order, so the subtree's slots are contiguous).
     */
    public void schedule(int group, kotlin.jvm.functions.Function2<Object, Object, ?> block) {
        int size = groups[group * SlotReader.GROUP_FIELDS + 3];
        int start = groups[group * SlotReader.GROUP_FIELDS + 4];
        int next = group + size;
        int end = next < groups.length / SlotReader.GROUP_FIELDS ? groups[next * SlotReader.GROUP_FIELDS + 4] : slots.length;
        for (int i = start; i < end; i++) {
            block.invoke(i, slots[i]);
        }
    }

    /** The table as edited. */
    public SlotTable toTable() {
        return new SlotTable(groups, slots);
    }
}
