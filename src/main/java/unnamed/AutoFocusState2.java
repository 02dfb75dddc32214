/*
 * Lists the autofocus states as a fixed set, from UNKNOWN through LOCKED.
 */
package unnamed;

public enum AutoFocusState2 {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED;

    AutoFocusState2() {
    }
}
