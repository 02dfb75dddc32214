package unnamed;

/**
 * Stand-in for the Compose runtime's SlotWriter (part of the Compose stand-in), over a copy of a
 * slot table's slots: clear(index) empties one slot and returns what it held.
 */
public final class SlotEditor {
    public final int[] groups;
    public final Object[] slots;

    public SlotEditor(SlotTable table) {
        this.groups = table.groups.clone();
        this.slots = table.slots.clone();
    }

    public Object clear(int index) {
        Object old = slots[index];
        slots[index] = EmptyMarker.INSTANCE;
        return old;
    }

    /** The table as edited. */
    public SlotTable toTable() {
        return new SlotTable(groups, slots);
    }
}
