/*
 * Holds an int array with a logical size and treats the first size entries as its value. equals
 * and hashCode compare and hash those entries one by one, and toString prints them as a bracketed,
 * comma-separated list. fromCounts builds an array of 0 followed by the arguments, so
 * fromCounts(3, 4) yields [0, 3, 4] with size 3.
 */
package unnamed;

import java.io.Serializable;

public final class PrefixSums implements Serializable {
    /**
     * Has size 0, so it prints [] and hashes to 1.
     */
    public static final PrefixSums EMPTY = new PrefixSums(new int[0], 0);
    public final int[] sums;
    public final int size;

    public PrefixSums(int[] iArr, int i) {
        this.sums = iArr;
        this.size = i;
    }

    public static PrefixSums fromCounts(int... iArr) {
        // Bounds the count so that length + 1 stays within int range: 2147483646 + 1 is
        // Integer.MAX_VALUE.
        OpenCvLoader.checkArgument("the total number of elements must fit in an int", iArr.length <= 2147483646);
        int length = iArr.length + 1;
        int[] iArr2 = new int[length];
        iArr2[0] = 0;
        System.arraycopy(iArr, 0, iArr2, 1, iArr.length);
        return new PrefixSums(iArr2, length);
    }

    public final int get(int i) {
        OpenCvLoader.checkElementIndex(i, this.size);
        return this.sums[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrefixSums)) {
            return false;
        }
        PrefixSums prefixSums = (PrefixSums) obj;
        int i = prefixSums.size;
        int i2 = this.size;
        if (i2 != i) {
            return false;
        }
        for (int i3 = 0; i3 < i2; i3++) {
            if (get(i3) != prefixSums.get(i3)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Polynomial hash over the entries. Example: [0, 3] gives 1*31+0 = 31, then 31*31+3 =
            // 964.
            i = (i * 31) + this.sums[i2];
        }
        return i;
    }

    @Override
    public final String toString() {
        int i = this.size;
        if (i == 0) {
            return "[]";
        }
        // Reserves about five characters per element; the builder grows if it needs more.
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[');
        int[] iArr = this.sums;
        sb.append(iArr[0]);
        for (int i2 = 1; i2 < i; i2++) {
            sb.append(", ");
            sb.append(iArr[i2]);
        }
        sb.append(']');
        return sb.toString();
    }
}
