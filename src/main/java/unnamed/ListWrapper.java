package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ListWrapper extends s1 {
    public final ArrayList list;

    /**
     * Holds the list by reference: changes through the wrapper and through the list are seen by
     * both.
     */
    public ListWrapper(ArrayList arrayList) {
        super(0);
        this.list = arrayList;
    }

    @Override
    public final Object b(int i) {
        // get, set and remove map the index through ArrayUtils.r0; add uses s0.
        return this.list.remove(ArrayUtils.r0(i, this));
    }

    @Override
    public final int a() {
        return this.list.size();
    }

    @Override
    public final void add(int i, Object obj) {
        this.list.add(ArrayUtils.s0(i, this), obj);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final Object get(int i) {
        return this.list.get(ArrayUtils.r0(i, this));
    }

    @Override
    public final Iterator iterator() {
        // iterator() and listIterator() both start at position 0.
        return new u74(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new u74(this, 0);
    }

    @Override
    public final Object set(int i, Object obj) {
        return this.list.set(ArrayUtils.r0(i, this), obj);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new u74(this, i);
    }
}
