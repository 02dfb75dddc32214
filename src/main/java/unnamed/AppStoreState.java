package unnamed;

/** The badge's more-play state: mask has bit id (of an AppItem) set for each entry installed on the badge. */
public final class AppStoreState {
    public final int mask;

    public AppStoreState(int mask) {
        this.mask = mask;
    }
}
