/*
 * Enum with two play modes, Restart and Reverse.
 */
package unnamed;

public enum PlayMode {
    Restart,
    Reverse,
}
