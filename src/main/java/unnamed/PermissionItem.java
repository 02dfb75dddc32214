package unnamed;

/**
 * A row of the permission screen: the runtime permission it asks for (null when the row only opens
 * a settings screen), the settings action it opens instead (null for a runtime request), and the
 * string resources of its title and description.
 */
public final class PermissionItem {
    public final String permission;
    public final String settingsAction;
    public final int titleRes;
    public final int descriptionRes;

    public PermissionItem(String permission, String settingsAction, int titleRes, int descriptionRes) {
        this.permission = permission;
        this.settingsAction = settingsAction;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PermissionItem)) return false;
        PermissionItem other = (PermissionItem) o;
        return java.util.Objects.equals(permission, other.permission) && java.util.Objects.equals(settingsAction, other.settingsAction)
                && titleRes == other.titleRes && descriptionRes == other.descriptionRes;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(permission, settingsAction, titleRes, descriptionRes);
    }
}
