package unnamed;

/** Stand-in for a media player component that relays its events to the player on the player's thread. */
public final class PlayerEventRelay {
    public final PlayerFacade player;

    public PlayerEventRelay(PlayerFacade player) {
        this.player = player;
    }
}
