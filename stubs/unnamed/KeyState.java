package unnamed;

/**
 * Stand-in for Compose foundation's TextPreparedSelectionState (part of the Compose stand-in):
 * pending is the horizontal position kept while the cursor moves up and down (cachedX), dropped
 * whenever text is typed.
 */
public final class KeyState {
    public Float pending;
}
