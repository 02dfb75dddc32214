package unnamed;

/**
 * Stand-in for the Compose runtime's updateChangedFlags (part of the Compose stand-in), under the
 * names its callers use: turns the changed flags of a restart into those of a call made again.
 * Each argument has three bits from bit 1 on: a "different" mark (binary 10) becomes "same" (01),
 * since the restart passes the arguments of the last call; "same", "static" (11), the stable bit
 * and bit 0 (forced) stay.
 */
public final class ContextDisplayInfo {
    /** The low bit of each argument's three bits (bits 1, 4, 7, ...). */
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    private ContextDisplayInfo() {
    }

    public static int updateChangedFlags(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (low | (high >> 1)) | ((low << 1) & high);
    }

    public static int adjustFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** updateChangedFlags under another name its callers use. */
    public static int resolveId(int flags) {
        return updateChangedFlags(flags);
    }

    public static int N(int flags) {
        return updateChangedFlags(flags);
    }

    public static int flagsFor(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int computeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** updateChangedFlags under the name ModalBottomSheet's restart (ContentLambda2) uses. */
    public static int toUnsignedInt(int flags) {
        return updateChangedFlags(flags);
    }
}
