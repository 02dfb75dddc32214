package unnamed;

/**
 * Stand-in for Compose foundation's TextContextMenuSession (part of the Compose stand-in): the
 * open text context menu; close() dismisses it (a clicked item closes it).
 */
public interface MenuHost {
    void close();
}
