package unnamed;

import java.util.Set;

/*
 * Stands in for media3's BasePlayer as the player controls ask it: whether a player command
 * (media3's Player.COMMAND_* numbers) is available now, from the set the player reports.
 */
public abstract class BasePlaybackPlayer {
    /** The commands the player can run in its current state. */
    public abstract Set<Integer> getAvailableCommands();

    public final boolean isAvailable(int command) {
        return getAvailableCommands().contains(command);
    }
}
