package unnamed;

/**
 * One entry of the badge's more-play list (the "morePlay" route): id is its bit in the badge's
 * installed mask (AppStoreState.mask), name what the row shows.
 */
public final class AppItem {
    public final int id;
    public final String name;

    public AppItem(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
