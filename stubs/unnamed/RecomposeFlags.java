package unnamed;

/**
 * Stand-in for the Compose runtime's updateChangedFlags under the name these callers use (part of
 * the Compose stand-in): the same as ContextDisplayInfo.updateChangedFlags.
 */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return ContextDisplayInfo.updateChangedFlags(flags);
    }
}
