package unnamed;

/**
 * Stand-in for Compose UI's ColorProducer (part of the Compose stand-in), under the name the ripple
 * node's caller gives it: answers the color (packed) to draw with when asked.
 */
public interface BorderBrush {
    long invoke();
}
