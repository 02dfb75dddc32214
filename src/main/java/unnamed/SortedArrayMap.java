/*
 * Map backed by a single Object array of entries, whose sorted flag records whether entries[0,
 * size) is in order. size, entrySet, equals, hashCode and other readers call ensureSorted before
 * using the array. ensureSorted sorts by natural order under the map's lock and runs a compaction
 * pass that may lower size. ensureCapacity allocates and grows the array, and checkMutable blocks
 * changes once immutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SortedArrayMap extends AbstractMap {

    public static final int NONE = 0;

    /**
     * Only slots below size hold entries; the array is null until ensureCapacity first allocates
     * it, and again after clear.
     */
    public Object[] entries;

    /**
     * Built on the first entrySet call and returned on later ones.
     */
    public volatile EntrySetView entrySetCache;

    public boolean immutable;

    public int size;

    /**
     * Volatile so that ensureSorted can skip the lock once another thread has finished sorting.
     */
    public volatile boolean sorted;

    public SortedArrayMap() {
        this.immutable = false;
        this.entries = null;
        this.size = 0;
        this.sorted = true;
    }

    public final void checkLastEntry() {
        int i = this.size - 1;
        if (i < 0) {
            return;
        }
        StringFormatter.verify(this.entries[i >>> 1]);
        throw null;
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.entries;
        // A missing or empty array gets at least 16 slots, or more if more are requested.
        if (objArr == null || objArr.length == 0) {
            this.entries = new Object[Math.max(16, i)];
            return;
        }
        if (i > objArr.length) {
            // An unsorted array is sorted first, since compaction can free slots; if the request
            // then fits, no copy is made.
            if (!this.sorted) {
                ensureSorted();
                if (i <= this.entries.length) {
                    return;
                }
            }
            Object[] objArr2 = this.entries;
            int length = objArr2.length;
            // Grow by half, capped near the maximum array size.
            int i2 = length + (length >> 1);
            // For example, length 16 asked for 17 grows to 24, and asked for 30 grows to 30; any
            // result above 2147483639 is clamped to it.
            if (i2 - i >= 0) {
                i = i2;
            }
            this.entries = Arrays.copyOf(objArr2, i - 2147483639 > 0 ? 2147483639 : i);
        }
    }

    @Override // java.util.AbstractMap
    public final void clear() {
        checkMutable();
        // Clearing drops the array, so the next ensureCapacity allocates a fresh one of at least
        // 16 slots.
        if (this.size != 0) {
            this.entries = null;
            this.size = 0;
            this.sorted = true;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        if (obj == null) {
            ensureSorted();
            checkLastEntry();
            return false;
        }
        Failures.fail();
        return false;
    }

    public final void ensureSorted() {
        // Immutable maps are never re-sorted.
        if (this.immutable || this.sorted) {
            return;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have sorted while this one
            // waited.
            if (this.sorted) {
                return;
            }
            int i = this.size;
            if (i <= 1) {
                return;
            }
            // Arrays.sort uses natural ordering, so stored entries must be mutually Comparable or
            // it throws ClassCastException.
            Arrays.sort(this.entries, 0, i);
            int i2 = 0;
            int i3 = 0;
            int i4;
            while (true) {
                i4 = this.size;
                if (i2 >= i4) {
                    break;
                }
                Object[] objArr = this.entries;
                StringFormatter.verify(objArr[i2]);
                if (i3 > 0) {
                    StringFormatter.verify(objArr[i3 - 1]);
                    throw null;
                }
                objArr[i3] = null;
                i3++;
                i2++;
            }
            // Slots past the kept entries are cleared so the array holds no references beyond
            // size.
            if (i3 < i4) {
                this.size = i3;
                Object[] objArr2 = this.entries;
                Arrays.fill(objArr2, i3, objArr2.length, (Object) null);
            }
            // The flag is set last, after the array is complete, so a thread that reads it as true
            // without locking finds a sorted array.
            this.sorted = true;
        }
    }

    public final ComparableMapEntry firstEntry() {
        ensureSorted();
        int i = this.size;
        if (i > 0) {
            StringFormatter.verify(this.entries[0]);
            return null;
        }
        // An empty map has no first entry and throws ArrayIndexOutOfBoundsException(0).
        throw new ArrayIndexOutOfBoundsException(0);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        ensureSorted();
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(this, (byte) 1);
        }
        return this.entrySetCache;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            // Any other map type is compared by AbstractMap's generic entry-set comparison.
            return super.equals(obj);
        }
        SortedArrayMap sortedArrayMap = (SortedArrayMap) obj;
        // Both maps are sorted before comparing, so equal contents line up index by index; sizes
        // are checked first.
        ensureSorted();
        int i = this.size;
        sortedArrayMap.ensureSorted();
        if (i != sortedArrayMap.size) {
            return false;
        }
        Object[] objArr = this.entries;
        Object[] objArr2 = sortedArrayMap.entries;
        for (int i2 = 0; i2 < i; i2++) {
            if (!objArr[i2].equals(objArr2[i2])) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        if (obj == null) {
            ensureSorted();
            checkLastEntry();
            return null;
        }
        Failures.fail();
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        ensureSorted();
        // Summing entry hashes makes the result independent of entry order.
        int hash = 0;
        for (int i = 0; i < this.size; i++) {
            hash += this.entries[i].hashCode();
        }
        return hash;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean isEmpty() {
        // Reads the field directly without sorting, unlike size().
        return this.size == 0;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        if (obj != null) {
            throw new ClassCastException();
        }
        checkMutable();
        throw null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        checkMutable();
        boolean z = map instanceof SortedArrayMap;
        int i = this.size;
        if (z) {
            SortedArrayMap sortedArrayMap = (SortedArrayMap) map;
            // Room for both maps' entries is reserved before anything is copied.
            ensureCapacity(i + sortedArrayMap.size);
            int i1 = this.size;
            if (i1 < sortedArrayMap.size + i1) {
                throw IllegalStateFactory.create(sortedArrayMap.entries[0]);
            }
            return;
        }
        ensureCapacity(map.size() + i);
        Iterator it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return;
        }
        Map.Entry entry = (Map.Entry) it.next();
        if (entry.getKey() == null) {
            entry.getValue();
            checkMutable();
            throw null;
        }
        Failures.fail();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        // Mutability is checked before sorting, so an immutable map throws without touching the
        // array.
        checkMutable();
        ensureSorted();
        if (obj == null) {
            checkLastEntry();
            return null;
        }
        Failures.fail();
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        // Sorting first lets any compaction lower size before it is reported.
        ensureSorted();
        return this.size;
    }
}
