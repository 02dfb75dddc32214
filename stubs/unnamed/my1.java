package unnamed;

import kotlin.jvm.functions.Function2;

/*
 * Stand-in for Compose UI's AlignmentLine (part of the Compose stand-in), under the obfuscated
 * callers' name: a line children may report, with the merger that combines two positions of it.
 */
public class my1 {
    public final Function2<Object, Object, Object> merger;

    public my1(Function2 merger) {
        this.merger = merger;
    }

    public int merge(int first, int second) {
        return ((Number) this.merger.invoke(first, second)).intValue();
    }
}
