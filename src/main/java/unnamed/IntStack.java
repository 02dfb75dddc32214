/*
 * A growable int array used as a stack, with bulk pushes of three or four values and an in-place
 * quicksort over three-int records. The push methods double the array when it is full. pop and
 * peekOr read at size - 1, and sortRange and swapEntries treat the elements as consecutive
 * triples.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int[] elements;
    public int size;

    public IntStack() {
        this.elements = new int[10];
    }

    public IntStack(int initialCapacity) {
        this.elements = new int[initialCapacity];
    }

    public final int peekOr(int defaultValue) {
        int index = size - 1;
        return index >= 0 ? elements[index] : defaultValue;
    }

    public final int pop() {
        // The caller must ensure size > 0; on an empty stack the read at index -1 throws.
        return elements[--size];
    }

    public final void push(int value) {
        int[] elements = this.elements;
        if (size >= elements.length) {
            // Doubling example: a length-10 array becomes length 20 when the eleventh value is
            // pushed.
            elements = Arrays.copyOf(elements, elements.length << 1);
            this.elements = elements;
        }
        elements[size++] = value;
    }

    // Stores first and second offset by third, followed by third itself.
    public final void pushTriple(int first, int second, int third) {
        int index = size;
        int[] elements = this.elements;
        int newSize = index + 3;
        // Grows once by doubling when size + 3 reaches the length, even when the triple would just
        // fit. For example, size 7 in a length-10 array gives 10 >= 10, so the array grows to 20.
        if (newSize >= elements.length) {
            elements = Arrays.copyOf(elements, elements.length << 1);
            this.elements = elements;
        }
        elements[index] = first + third;
        elements[index + 1] = second + third;
        elements[index + 2] = third;
        size = newSize;
    }

    public final void pushQuad(int a, int b, int c, int d) {
        int index = size;
        int[] elements = this.elements;
        int newSize = index + 4;
        if (newSize >= elements.length) {
            elements = Arrays.copyOf(elements, elements.length << 1);
            this.elements = elements;
        }
        elements[index] = a;
        elements[index + 1] = b;
        elements[index + 2] = c;
        elements[index + 3] = d;
        size = newSize;
    }

    // Quicksorts the triples starting at start..end by their first, then second value.
    public final void sortRange(int start, int end) {
        if (start < end) {
            // Lomuto partition with the triple at end as pivot. i marks the last triple known to
            // sort at or before the pivot, and it starts one triple before start.
            int i = start - 3;
            for (int j = start; j < end; j += 3) {
                int[] elements = this.elements;
                int currentFirst = elements[j];
                int endFirst = elements[end];
                // Ties on the first value are broken by the second; the third value only moves
                // along with its triple.
                if (currentFirst < endFirst || currentFirst == endFirst && elements[j + 1] <= elements[end + 1]) {
                    i += 3;
                    swapEntries(i, j);
                }
            }
            int pivot = i + 3;
            swapEntries(pivot, end);
            // start and end are indices of triple starts, so the recursive bounds step by 3 (i and
            // pivot + 3) instead of by 1.
            sortRange(start, i);
            sortRange(pivot + 3, end);
        }
    }

    /**
     * Swaps all three ints of the triples that begin at the two indices.
     */
    public final void swapEntries(int firstIndex, int secondIndex) {
        int[] elements = this.elements;
        int tempFirst = elements[firstIndex];
        elements[firstIndex] = elements[secondIndex];
        elements[secondIndex] = tempFirst;
        int tempSecondPlus = elements[firstIndex + 1];
        elements[firstIndex + 1] = elements[secondIndex + 1];
        elements[secondIndex + 1] = tempSecondPlus;
        int tempSecondPlus2 = elements[firstIndex + 2];
        elements[firstIndex + 2] = elements[secondIndex + 2];
        elements[secondIndex + 2] = tempSecondPlus2;
    }
}
