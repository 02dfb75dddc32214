package unnamed;

/* Stands in for media3's loading priorities as the load-control supplier names one (NORMAL). */
public enum PlaybackPriority {
    NORMAL
}
