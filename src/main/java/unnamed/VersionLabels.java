package unnamed;

/** The update-check results that carry no version: latest, the app is up to date. */
public final class VersionLabels {
    public static final VersionInfo latest = new VersionInfo(null);

    private VersionLabels() {
    }
}
