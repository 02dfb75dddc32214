package unnamed;

/**
 * One prompt that SettingsItemContent shows: its title, an optional picture and an optional
 * description (string and drawable resource ids), and the label of its action button.
 */
public final class SettingsItem {
    public final int titleRes;
    public final Integer iconRes;
    public final Integer descriptionRes;
    public final int actionRes;

    public SettingsItem(int titleRes, Integer iconRes, Integer descriptionRes, int actionRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.descriptionRes = descriptionRes;
        this.actionRes = actionRes;
    }
}
