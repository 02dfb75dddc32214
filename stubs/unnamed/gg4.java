package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt under the obfuscated name its callers use: e0 is toList. */
public final class gg4 {
    private gg4() {
    }

    public static List e0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
