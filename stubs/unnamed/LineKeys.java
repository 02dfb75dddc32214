package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a Compose horizontal alignment line (part of the Compose stand-in): MID_LINE is the
 * line a measured child reports at half its cross size (ByteTagged kind 13); when two children
 * report it, the smaller position wins, as Compose's HorizontalAlignmentLine(::min) merges.
 */
public final class LineKeys {
    public static final my1 MID_LINE = new my1((Function2<Object, Object, Object>) (a, b) -> Math.min((Integer) a, (Integer) b));

    private LineKeys() {
    }
}
