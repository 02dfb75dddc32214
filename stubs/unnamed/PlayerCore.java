package unnamed;

/** Stand-in for a media player's internal implementation: its listeners and its analytics reporter. */
public final class PlayerCore {
    public final PlayerListenerSet eventListeners = new PlayerListenerSet();
    public final EventReporter eventReporter = new EventReporter();
}
