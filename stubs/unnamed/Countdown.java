package unnamed;

/**
 * Stand-in for a Compose component's node state read by TaskRunnable kind 2: two int states, the
 * first a phase it reads to subscribe, the second the frame count the size is scaled from.
 */
public class Countdown extends Node {
    public final IntValueHolder primaryState = new IntValueHolder(0);
    public final IntValueHolder secondaryState = new IntValueHolder(0);
}
