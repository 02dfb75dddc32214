/*
 * Growable list of primitive longs with two modes chosen by the constructor. The sized constructor
 * gives mode 0, a plain list that keeps duplicates. The no-argument constructor gives mode 1,
 * where add skips values already present. Only elements below size are meaningful, and slots past
 * it may hold stale values.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {

    public long[] elements;

    public int size;

    public final byte mode;

    public LongArrayList(int i) {
        this.mode = 0;
        this.elements = new long[i];
    }

    public final void add(long j) {
        switch (this.mode) {
            case 0:
                break;
            default:
                // Set-like mode: values already present are skipped.
                if (contains(j)) {
                    return;
                }
                // Mode 1 grows to the larger of size + 1 and double the length, so an empty list
                // grows 0, 1, 2, 4 as values arrive.
                int i = this.size;
                long[] jArr = this.elements;
                if (i >= jArr.length) {
                    this.elements = Arrays.copyOf(jArr, Math.max(i + 1, jArr.length << 1));
                }
                long[] jArr2 = this.elements;
                int i2 = this.size;
                jArr2[i2] = j;
                if (i2 >= this.size) {
                    this.size = i2 + 1;
                }
                return;
        }
        int i3 = this.size;
        long[] jArr3 = this.elements;
        // Mode 0 grows only when full, to double its size with a floor of one slot: a list of 4
        // grows to 8, and an empty one grows to 1.
        if (i3 == jArr3.length) {
            jArr3 = Arrays.copyOf(jArr3, Math.max(i3 + 1, i3 << 1));
            this.elements = jArr3;
        }
        int i4 = this.size;
        this.size = i4 + 1;
        jArr3[i4] = j;
    }

    public final void addAll(long[] jArr) {
        // addAll never filters duplicates, even in mode 1. For example, with size 3 and capacity
        // 4, adding 5 values needs 8 slots and grows to max(8, 8) = 8.
        int length = jArr.length + this.size;
        long[] jArr2 = this.elements;
        if (length > jArr2.length) {
            this.elements = Arrays.copyOf(jArr2, Math.max(jArr2.length << 1, length));
        }
        System.arraycopy(jArr, 0, this.elements, this.size, jArr.length);
        this.size = length;
    }

    public final boolean contains(long j) {
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] == j) {
                return true;
            }
        }
        return false;
    }

    public final long get(int i) {
        // Out-of-range indexes go to Failures.failWithSize with a message built from the index and
        // the size; 0 is returned only if that call returns normally.
        if (i < 0 || i >= this.size) {
            StringBuilder builder = StringFormatter.buildMessage(i, "Invalid index ", ", size is ");
            Failures.failWithSize(this.size, builder);
            return 0L;
        }
        return this.elements[i];
    }

    public final void remove(long j) {
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // Only the first match is removed: later elements shift left by one, and an absent
            // value leaves the list unchanged.
            if (j == this.elements[i2]) {
                int i3 = this.size - 1;
                while (i2 < i3) {
                    long[] jArr = this.elements;
                    int i4 = i2 + 1;
                    jArr[i2] = jArr[i4];
                    i2 = i4;
                }
                this.size--;
                return;
            }
        }
    }

    public LongArrayList() {
        this.mode = 1;
        this.elements = new long[0];
    }
}
