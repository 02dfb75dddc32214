package unnamed;

import java.util.Comparator;

/*
 * Comparators by kind under one decompiled name (library code). Kind 27 orders WebVTT cues without
 * a line by start time, then by their order in the file (TimedCue).
 */
public final class MultiComparator implements Comparator<Object> {
    public final byte kind;

    public MultiComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        TimedCue first = (TimedCue) a;
        TimedCue second = (TimedCue) b;
        int byStart = Long.compare(first.startTimeUs, second.startTimeUs);
        return byStart != 0 ? byStart : Integer.compare(first.order, second.order);
    }
}
