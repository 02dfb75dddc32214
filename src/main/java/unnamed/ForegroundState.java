/*
 * Six foreground states, declared from INACTIVE to UNAVAILABLE.
 */
package unnamed;

public enum ForegroundState {
    INACTIVE,
    SYSTEM_MANAGED,
    STARTING,
    FOREGROUND,
    NEEDS_APP_OPEN,
    UNAVAILABLE
}
