package unnamed;

/** The start phase of a job that CoroutineKindCheck (kind 3) waits on until it has left START. */
public enum StartState {
    START,
    STARTED
}
