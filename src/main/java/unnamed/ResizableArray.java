/*
 * Index-addressed store that grows when a write lands past its end, while reads past the end
 * return null instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableArray {
    /**
     * Volatile so readers see a replaced, larger array; each method reads the field once into a
     * local.
     */
    private volatile AtomicReferenceArray<Object> array;

    public ResizableArray(int size) {
        this.array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> array = this.array;
        if (index < array.length()) {
            return array.get(index);
        }
        return null;
    }

    public final void set(int index, ArrayEntry value) {
        AtomicReferenceArray<Object> array = this.array;
        int length = array.length();
        if (index < length) {
            array.set(index, value);
            return;
        }
        int required = index + 1;
        int doubled = length << 1;
        // New length is the larger of index+1 and double the old length: length 4 with index 5
        // gives 8, index 9 gives 10, and length 0 with index 0 gives 1.
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(required < doubled ? doubled : required);
        for (int i = 0; i < length; i++) {
            newArray.set(i, array.get(i));
        }
        newArray.set(index, value);
        // Assigned only after copying and writing the new value, so readers never see a partly
        // filled array.
        this.array = newArray;
    }
}
