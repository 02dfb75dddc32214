package unnamed;

/** A badge's presence change as the system reports it: it came into range, or went out of range. */
public enum PresenceChange {
    APPEARED,
    DISAPPEARED
}
