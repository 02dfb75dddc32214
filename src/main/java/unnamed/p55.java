/*
 * Wraps another si3 and always forwards each c call to it unchanged. When player.c is set, it
 * first adds durationUs to sequence.i and, if isLast, decrements player.x. It then raises player.w
 * to the larger of w and the total whenever the total exceeds w or x has reached 0. Sequences with
 * more than one item skip this bookkeeping when loopMode is 2.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

public final class p55 implements si3 {
    public final q55 a;
    public final int b;
    public final iv1 c;

    public p55(q55 sequence, int loopMode, iv1 delegate) {
        this.a = sequence;
        this.b = loopMode;
        this.c = delegate;
    }

    @Override
    public final void c(la1 format, long durationUs, aq1 metadata, boolean isLast) {
        q55 sequence = this.a;
        int loopMode = this.b;
        si3 delegate = this.c;
        r55 player = sequence.j;
        bookkeeping: {
            if (player.c) {
                Object lock = player.k;
                synchronized (lock) {
                    zp sources = sequence.j.l;
                    int index = sequence.a;
                    int size = ((o55) ((ArrayList) sources.W).get(index)).a.size();
                    // sequences with several items in this mode skip the duration bookkeeping
                    if (size > 1 && loopMode == 2) {
                        // Leaving the labelled block jumps straight to the delegate call, so
                        // bookkeeping is skipped but forwarding still happens.
                        break bookkeeping;
                    }
                }
                ((ma1) ((ImmutableList) sequence.c.b).get(sequence.a)).getClass();
                // Fails through jt1.v with this message unless durationUs is known before it is
                // added.
                jt1.v("MediaItem duration required for sequence looping could not be extracted.",
                        durationUs != -9223372036854775807L);
                sequence.i += durationUs;
                Object progressLock = sequence.j.p;
                synchronized (progressLock) {
                    if (isLast) {
                        // The decrement and the check below share the same lock, so the zero test
                        // sees this call's decrement.
                        sequence.j.x--;
                    }
                    r55 current = sequence.j;
                    boolean noneRemaining = current.x == 0;
                    long total = sequence.i;
                    long maxTotal = current.w;
                    // For example, with a total of 5,000,000 and w at 3,000,000, w becomes
                    // 5,000,000. If x reaches 0 with a total of 2,000,000, w stays 3,000,000.
                    if (total > maxTotal || noneRemaining) {
                        current.w = Math.max(total, maxTotal);
                        for (int i = 0; i < sequence.j.j.size(); i++) {
                            ((dg4) sequence.j.j.get(i)).getClass();
                        }
                    }
                }
            }
        }
        delegate.c(format, durationUs, metadata, isLast);
    }
}
