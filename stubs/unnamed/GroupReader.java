package unnamed;

/**
 * Stand-in for the Compose runtime's SlotReader as the composer holds it (part of the Compose
 * stand-in): where the composer stands in the groups of the last pass. parent is the depth of the
 * open group, currentGroup the index of its next child group and currentEnd its child count;
 * the composer keeps them current as groups start and end. skipToGroupEnd moves past the rest of
 * the open group.
 */
public final class GroupReader {
    private final Composer composer;
    public int parent = -1;
    public int currentGroup;
    public int currentEnd;

    GroupReader(Composer composer) {
        this.composer = composer;
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }
}
