/*
 * Contract exposing a ReadyState through getState plus a separate boolean readiness check.
 */
package unnamed;

public interface Readiness {
    ReadyState getState();

    boolean isReady();
}
