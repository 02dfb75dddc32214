package unnamed;

/** Stand-in for a media player's public wrapper around its implementation. */
public final class PlayerFacade {
    public final PlayerCore core;

    public PlayerFacade(PlayerCore core) {
        this.core = core;
    }
}
