package unnamed;

/**
 * Stand-in for the Compose runtime's updateChangedFlags (part of the Compose stand-in), under the
 * names these callers use: the same as ContextDisplayInfo.updateChangedFlags.
 */
public final class BitUtils {
    private BitUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return ContextDisplayInfo.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return ContextDisplayInfo.updateChangedFlags(flags);
    }

    public static int N(int flags) {
        return ContextDisplayInfo.updateChangedFlags(flags);
    }

    public static int asInt(int flags) {
        return ContextDisplayInfo.updateChangedFlags(flags);
    }

    public static int normalize(int flags) {
        return ContextDisplayInfo.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return ContextDisplayInfo.updateChangedFlags(flags);
    }
}
