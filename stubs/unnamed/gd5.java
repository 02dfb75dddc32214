package unnamed;

import kotlin.jvm.functions.Function2;

/*
 * Stand-in for Compose UI's VerticalAlignmentLine under the obfuscated callers' name (part of the
 * Compose stand-in): an alignment line (my1) on the other axis, with its merger.
 */
public final class gd5 extends my1 {
    public gd5(Function2 merger) {
        super(merger);
    }
}
