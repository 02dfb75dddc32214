package unnamed;

/**
 * Stand-in for Compose foundation's DeadKeyCombiner (part of the Compose stand-in): the last dead
 * key (an accent typed alone), combined with the next character.
 */
public final class DeadCharTracker {
    public Integer lastDeadChar;
}
