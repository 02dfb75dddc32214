package unnamed;

/** Stand-in for the Compose runtime's Recomposer.State (part of the Compose stand-in), in the library's order. */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
