package unnamed;

/**
 * Stand-in for the event an EventCallback receives; its callers use no member of it.
 */
public interface EventData {
}
