package unnamed;

/**
 * Stand-in for the Compose runtime's DisposableEffectResult (part of the Compose stand-in): what a
 * DisposableEffect block returns; close() runs its onDispose clean-up when the effect leaves the
 * composition or its key changes.
 */
public interface ResourceHandle {
    void close();
}
