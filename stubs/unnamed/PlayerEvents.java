package unnamed;

/*
 * Stands in for the media library's Player.Events: the events (by number) a player sent a
 * listener in one go. (Player.PlayerEvents, nested in the Player stand-in, is the listener.)
 */
public final class PlayerEvents {
    public final FlagSet flags;

    public PlayerEvents(FlagSet flags) {
        this.flags = flags;
    }

    public boolean contains(int event) {
        return flags.contains(event);
    }

    public boolean containsAny(int... events) {
        for (int event : events) {
            if (flags.contains(event)) {
                return true;
            }
        }
        return false;
    }
}
