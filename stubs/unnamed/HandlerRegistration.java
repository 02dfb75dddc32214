package unnamed;

/**
 * Stand-in for the DisposableEffect result of AndroidX navigationevent-compose's handler
 * registration (part of the Compose stand-in): dispose() takes the handler off its dispatcher and
 * clears it from its state.
 */
public final class HandlerRegistration {
    private final BackEventHandler handler;
    private final NavigationState state;
    private final byte kind;

    public HandlerRegistration(BackEventHandler handler, NavigationState state, byte kind) {
        this.handler = handler;
        this.state = state;
        this.kind = kind;
    }

    public void dispose() {
        handler.remove();
        if (state.handler == handler) {
            state.handler = null;
        }
    }
}
