/*
 * Collection that works in one of two modes, fixed at construction by the kind byte. The
 * no-argument constructor sets kind 0 and backs the collection with a mutable SegmentData from
 * SegmentDataFactory. The ElementSet constructor sets kind 1 and gives a read-only view. Each
 * method switches on kind: mode 0 forwards to SegmentData, and the other mode either reads from
 * the ElementSet or throws UnsupportedOperationException for a mutation.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;
import java.util.Iterator;
import java.util.function.Predicate;

public final class CollectionWrapper implements Collection, Sized {
    /**
     * Zero selects the mutable SegmentData path; any other value is treated as the read-only
     * ElementSet path.
     */
    public final byte kind;
    /**
     * Holds a SegmentData when kind is 0 and an ElementSet otherwise; methods cast it by kind, so
     * the two fields must stay paired.
     */
    public final Object delegate;

    /**
     * Read-only view: contains, size, isEmpty and iteration read the set, and every mutator
     * throws.
     */
    public CollectionWrapper(ElementSet elements) {
        this.kind = (byte) 1;
        this.delegate = elements;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        // Only mode 0 accepts additions; the read-only view rejects them.
        byte mode = this.kind;
        Object target = this.delegate;
        switch (mode) {
            case 0:
                return ((SegmentData) target).add(obj);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        // addAll throws in both modes, so bulk additions must go through repeated add calls in
        // mode 0.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.Collection
    public final void clear() {
        // Mode 0 empties the backing SegmentData in place; the read-only view refuses.
        switch (this.kind) {
            case 0:
                ((SegmentData) this.delegate).clear();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        byte mode = this.kind;
        Object target = this.delegate;
        switch (mode) {
            case 0:
                return ((SegmentData) target).contains(obj);
            default:
                return ((ElementSet) target).containsElement(obj);
        }
    }

    /**
     * Returns true for an empty argument in both modes, and false at the first element the
     * delegate does not contain.
     */
    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        byte mode = this.kind;
        Object target = this.delegate;
        switch (mode) {
            case 0:
                for (Object element : collection) {
                    if (!((SegmentData) target).contains(element)) {
                        return false;
                    }
                }
                return true;
            default:
                // An empty argument skips the loop and returns true; otherwise the loop ends true
                // when the iterator runs out, or false when containsElement rejects an element.
                Iterable iterable = collection;
                if (!((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    do {
                        if (iterator.hasNext()) {
                        } else {
                            return true;
                        }
                    } while (((ElementSet) target).containsElement(iterator.next()));
                    return false;
                }
                return true;
        }
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        byte mode = this.kind;
        Object target = this.delegate;
        switch (mode) {
            case 0:
                // Emptiness in mode 0 is read from the SegmentData count field, the same value
                // size returns.
                return ((SegmentData) target).count == 0;
            default:
                return ((ElementSet) target).isEmpty();
        }
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // Mode 0 walks the SegmentData through an OrderedSetView with a SlotCursor; the other mode
        // builds a generator-based iterator over this wrapper, tagged with kind 3.
        switch (this.kind) {
            case 0:
                Object target = this.delegate;
                return new SlotCursor(new OrderedSetView((SegmentData) target));
            default:
                return ViewKt.buildIterator(new ElementsGenerator(this, null, (byte) 3));
        }
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SegmentData) this.delegate).remove(obj);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                return ((SegmentData) this.delegate).removeAll(collection);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.Collection
    public final boolean removeIf(Predicate predicate) {
        // removeIf throws in both modes, including the mutable one.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                return ((SegmentData) this.delegate).retainAll(collection);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.Collection
    public final int size() {
        byte mode = this.kind;
        Object target = this.delegate;
        switch (mode) {
            case 0:
                return ((SegmentData) target).count;
            default:
                return ((ElementSet) target).size;
        }
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        // Both branches use Kotlin's CollectionToArray, which sizes and fills the array through
        // this object's size and iterator.
        switch (this.kind) {
            case 0:
                return CollectionToArray.toArray(this);
            default:
                return CollectionToArray.toArray(this);
        }
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        switch (this.kind) {
            case 0:
                return CollectionToArray.toArray(this, array);
            default:
                return CollectionToArray.toArray(this, array);
        }
    }

    /**
     * Mutable mode: add, clear, remove, removeAll and retainAll forward to the new SegmentData.
     */
    public CollectionWrapper() {
        this.kind = (byte) 0;
        SegmentData segmentData = SegmentDataFactory.create();
        this.delegate = segmentData;
    }
}
