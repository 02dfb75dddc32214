package unnamed;

/**
 * The more-play install queue: the entries (PendingInstallItem) the user asked for that the badge
 * has not taken yet, first asked first. A state list (RequestQueue), so the rows showing it follow
 * its changes.
 */
public final class PendingInstall extends RequestQueue {
}
