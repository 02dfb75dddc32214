package unnamed;

/**
 * Stand-in for Compose foundation's HandleState (part of the Compose stand-in): which selection
 * handles a text field shows: none, the two selection handles, or the cursor handle.
 */
public enum HandleMode {
    None,
    Selection,
    Cursor
}
