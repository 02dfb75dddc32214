package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * kotlin.sequences' FilteringSequence under the obfuscated name its callers use (kotlin's class is
 * internal): the elements for which predicate gives sendWhen (true: filter, false: filterNot).
 */
public final class yj1 implements Sequence {
    private final Sequence sequence;

    public yj1(Sequence source, boolean sendWhen, Function1 predicate) {
        this.sequence = sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
