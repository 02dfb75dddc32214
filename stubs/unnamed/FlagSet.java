package unnamed;

import java.util.Arrays;

/* Stands in for the media library's FlagSet: a set of int flags (event numbers). */
public final class FlagSet {
    private final int[] flags;

    public FlagSet(int... flags) {
        this.flags = Arrays.stream(flags).distinct().sorted().toArray();
    }

    public boolean contains(int flag) {
        return Arrays.binarySearch(flags, flag) >= 0;
    }
}
