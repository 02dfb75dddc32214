package unnamed;

import java.util.Objects;

/**
 * The result of the app's update check as the "mine" page shows it: up to date
 * (VersionLabels.latest), or a newer version by name. Equal when they say the same.
 */
public final class VersionInfo {
    /** The newer version's name, or null when the app is up to date. */
    public final String newerVersion;

    public VersionInfo(String newerVersion) {
        this.newerVersion = newerVersion;
    }

    public boolean isLatest() {
        return newerVersion == null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VersionInfo && Objects.equals(newerVersion, ((VersionInfo) other).newerVersion);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(newerVersion);
    }

    @Override
    public String toString() {
        return newerVersion == null ? "VersionInfo(latest)" : "VersionInfo(" + newerVersion + ")";
    }
}
