/*
 * Sequence that turns one stored source into an Iterator, with the kind byte choosing how. Kind 0
 * treats the source as an object array, kind 1 as a List, and kind 2 as a SuspendFunction2 handed
 * to SequencesKt.iterator. Any other kind takes the source as an Iterator directly. A source whose
 * type does not match its kind fails with ClassCastException when iterator() is called.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MultiIterable implements Sequence {
    public final byte kind;
    public final Object source;

    public MultiIterable(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Iterator it;
        Object source = this.source;
        switch (kind) {
            case 0:
                it = ArrayIteratorKt.iterator((Object[]) source);
                break;
            case 1:
                it = ((List) source).iterator();
                break;
            case 2:
                it = SequencesKt.iterator((SuspendFunction2) source);
                break;
            // The stored iterator itself is returned, so this kind can be traversed only once: a
            // second iterator() call gets the same, already consumed iterator.
            default:
                it = (Iterator) source;
                break;
        }
        return it;
    }
}
