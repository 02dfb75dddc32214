package unnamed;

/*
 * Stands in for the media library's Player.Listener as the player's listener set calls it: a
 * player error, a reset of the player's state, and each batch of events. As in the library, every
 * callback is optional: a listener overrides those it needs.
 */
public interface PlayerEventListener {
    default void onError(PlaybackError error) {
    }

    default void onStateReset() {
    }

    default void onEvents(PlayerEvents events) {
    }
}
