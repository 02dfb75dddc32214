package unnamed;

/** An event handed to an EventHandlerNode (part of the Compose stand-in): what it carries. */
public final class NodeEvent {
    public final Object value;

    public NodeEvent(Object value) {
        this.value = value;
    }
}
