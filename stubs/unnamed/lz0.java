package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * kotlin.sequences' TransformingSequence (map) and, made with the kind 1, DistinctSequence
 * (distinctBy its key) under the obfuscated name their callers use; kotlin's own classes are
 * internal, so these hand on to SequencesKt.map and SequencesKt.distinctBy.
 */
public final class lz0 implements Sequence {
    private final Sequence sequence;

    public lz0(Sequence source, Function1 transformer) {
        this.sequence = SequencesKt.map(source, transformer);
    }

    public lz0(Sequence source, Function1 keySelector, byte kind) {
        this.sequence = SequencesKt.distinctBy(source, keySelector);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
