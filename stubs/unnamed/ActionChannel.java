package unnamed;

/**
 * Stand-in for Compose foundation's text context menu session (part of the Compose stand-in), under
 * the name its item actions use: close dismisses the menu once an item has run.
 */
public interface ActionChannel {
    void close();
}
