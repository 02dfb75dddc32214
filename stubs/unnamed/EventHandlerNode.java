package unnamed;

/** A node that is handed events (part of the Compose stand-in): shouldConsume, then handleEvent. */
public interface EventHandlerNode {
    boolean shouldConsume();

    void handleEvent(NodeEvent event);
}
