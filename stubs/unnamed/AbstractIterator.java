package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for kotlin.collections.AbstractIterator with its state open to subclasses (the
 * decompiled subclasses write state and nextValue themselves): computeNext sets nextValue and
 * state 1 (ready), or state 2 (done). State 0 is not computed yet.
 */
public abstract class AbstractIterator implements Iterator {
    public int state;
    public Object nextValue;

    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        if (state == 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (state == 0) {
            state = 3;
            computeNext();
            if (state == 3) {
                state = 2;
            }
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        Object value = nextValue;
        nextValue = null;
        return value;
    }
}
