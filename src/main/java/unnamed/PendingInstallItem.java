package unnamed;

/** A more-play entry waiting in the install queue (PendingInstall), or the one being sent (by its AppItem id). */
public final class PendingInstallItem {
    public final int id;

    public PendingInstallItem(int id) {
        this.id = id;
    }
}
