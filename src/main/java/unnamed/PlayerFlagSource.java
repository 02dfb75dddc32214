package unnamed;

/** The source of a preview's playing flag (kind 2): whether its player plays now. */
public final class PlayerFlagSource implements Action {
    public final Player player;
    public final byte kind;

    public PlayerFlagSource(Player player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return player.isPlaying();
    }
}
