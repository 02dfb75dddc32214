/*
 * Buffers edit operations and writes them as op codes into the kk3 buffer held by writer.a.
 * Skipped or pending values and remove runs are held back and written only when flushed. Each
 * flushRemoves call runs flushValues before it writes its own op, so value ops stay ahead of the
 * remove or move that follows. seekTo writes forward moves relative to seekPosition, and
 * ensureEmitted uses the composer's slot state and stack to write a node op at most once for the
 * same index.
 */
package unnamed;

import java.util.ArrayList;

public final class OpWriter {
    public final ot1 composer;
    public boolean emitted;
    public boolean enabled;
    public final ArrayList pendingValues = new ArrayList();
    /**
     * Number of skipped values not yet written; flushValues writes them as one op with this count.
     */
    public int pendingCount = 0;
    /**
     * A value of -1 means no plain remove is pending; flushRemoves then writes a move using
     * moveFrom and moveTo.
     */
    public int removeIndex = -1;
    public int removeCount = 0;
    public int seekPosition = 0;
    public int moveFrom = -1;
    public int moveTo = -1;
    public final q72 stack = new q72();
    public yc0 writer;

    public OpWriter(ot1 composer, yc0 writer) {
        this.composer = composer;
        this.writer = writer;
        this.enabled = true;
    }

    /**
     * Pending removes are written first. After that, the last pending value is dropped if there is
     * one; otherwise one more skip is counted, so two skips with no values give a single op with
     * count 2.
     */
    public final void skip() {
        flushRemoves();
        ArrayList arrayList = this.pendingValues;
        if (arrayList.isEmpty()) {
            this.pendingCount++;
        } else {
            arrayList.remove(arrayList.size() - 1);
        }
    }

    public final void flushValues() {
        int i = this.pendingCount;
        if (i > 0) {
            kk3 opBuffer = this.writer.a;
            opBuffer.d0(gk3.c);
            int i2 = opBuffer.b;
            // Stores the skip count as the int argument of the op that d0 just pushed. It is found
            // at offset d minus the pushed entry's a.
            opBuffer.c[opBuffer.d - opBuffer.a[i2 - 1].a] = i;
            this.pendingCount = 0;
        }
        ArrayList arrayList = this.pendingValues;
        if (!arrayList.isEmpty()) {
            yc0 writer = this.writer;
            // The pending values are copied into an array before the list is cleared, so the op
            // holds its own array.
            Object[] objArr = new Object[arrayList.size()];
            for (int i3 = 0; i3 < objArr.length; i3++) {
                objArr[i3] = arrayList.get(i3);
            }
            writer.getClass();
            if (objArr.length != 0) {
                kk3 opBuffer2 = writer.a;
                opBuffer2.d0(ij3.c);
                jv1.l0(opBuffer2, 0, objArr);
            }
            arrayList.clear();
        }
    }

    public final void flushRemoves() {
        int i = this.removeCount;
        if (i > 0) {
            int i2 = this.removeIndex;
            // A removeIndex of zero or more writes a remove op with two ints (index, count).
            // Otherwise a move op is written with three ints (moveFrom, moveTo, count). Both paths
            // clear their markers and then reset removeCount.
            if (i2 >= 0) {
                flushValues();
                kk3 opBuffer = this.writer.a;
                opBuffer.d0(yj3.c);
                int i3 = opBuffer.b;
                int i4 = opBuffer.d - opBuffer.a[i3 - 1].a;
                int[] iArr = opBuffer.c;
                iArr[i4] = i2;
                iArr[i4 + 1] = i;
                this.removeIndex = -1;
            } else {
                int i5 = this.moveTo;
                int i6 = this.moveFrom;
                flushValues();
                kk3 opBuffer2 = this.writer.a;
                opBuffer2.d0(tj3.c);
                int i7 = opBuffer2.b;
                int i8 = opBuffer2.d - opBuffer2.a[i7 - 1].a;
                int[] iArr2 = opBuffer2.c;
                iArr2[i8 + 1] = i5;
                iArr2[i8] = i6;
                iArr2[i8 + 2] = i;
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            this.removeCount = 0;
        }
    }

    public final void seekTo(boolean z) {
        il4 slotState = this.composer.G;
        // The target is slotState.i when z is true, else slotState.g.
        int i = z ? slotState.i : slotState.g;
        // Moves are relative. With seekPosition 3 and a target of 7, an op with 4 is written and
        // seekPosition becomes 7. A zero distance writes nothing, and a negative one is passed to
        // ik0.a.
        int i2 = i - this.seekPosition;
        if (i2 < 0) {
            ik0.a("Tried to seek backward");
        }
        if (i2 > 0) {
            kk3 opBuffer = this.writer.a;
            opBuffer.d0(bj3.c);
            int i3 = opBuffer.b;
            opBuffer.c[opBuffer.d - opBuffer.a[i3 - 1].a] = i2;
            this.seekPosition = i;
        }
    }

    public final void ensureEmitted() {
        il4 slotState = this.composer.G;
        // Does nothing unless slotState.c is positive.
        if (slotState.c > 0) {
            int i = slotState.i;
            q72 intStack = this.stack;
            // Returns early when intStack.a(-2) already equals i, which skips both writes below.
            if (intStack.a(-2) == i) {
                return;
            }
            // This op is written only while emitted is false and enabled is true, after a seek to
            // slotState.g.
            if (!this.emitted && this.enabled) {
                seekTo(false);
                this.writer.a.d0(oj3.c);
                this.emitted = true;
            }
            // For a positive index, i is pushed on the stack, a seek is done, and an op is written
            // that carries slotState.a(i) as its object argument.
            if (i > 0) {
                it1 a = slotState.a(i);
                intStack.c(i);
                seekTo(false);
                kk3 opBuffer = this.writer.a;
                opBuffer.d0(nj3.c);
                jv1.l0(opBuffer, 0, a);
                this.emitted = true;
            }
        }
    }

    /**
     * Removes at the same index as the pending run are merged. removeAt(2, 1) followed by
     * removeAt(2, 3) leaves one pending remove of 4 at index 2. A different index flushes the old
     * run first. A count of zero or less is ignored, and a negative index with a positive count is
     * passed to ik0.a.
     */
    public final void removeAt(int i, int i2) {
        if (i2 > 0) {
            if (!(i >= 0)) {
                ik0.a("Invalid remove index " + i);
            }
            int i3 = this.removeIndex;
            if (i3 == i) {
                this.removeCount += i2;
                return;
            }
            flushRemoves();
            this.removeIndex = i;
            this.removeCount = i2;
        }
    }
}
