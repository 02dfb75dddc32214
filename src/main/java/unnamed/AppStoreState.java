package unnamed;

/**
 * The badge's more-play state, as its plays command (0x3a) replies: mask has bit id (of an AppItem)
 * set for each entry installed on the badge; extra is the reply's other int (at offset 9), which no
 * screen reads.
 */
public final class AppStoreState {
    public final int mask;
    public final int extra;

    public AppStoreState(int mask, int extra) {
        this.mask = mask;
        this.extra = extra;
    }
}
