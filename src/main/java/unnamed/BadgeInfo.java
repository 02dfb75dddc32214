package unnamed;

/** One badge kind of the badge list: its title, its description and its icon, as resource ids. */
public final class BadgeInfo {
    public final int titleRes;
    public final int descriptionRes;
    public final int iconRes;

    public BadgeInfo(int titleRes, int descriptionRes, int iconRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
    }
}
