/*
 * Walks the element array two slots per call, wrapping each adjacent pair and the factory in a new
 * wb3.
 */
package unnamed;

public final class PairIterator extends ReadOnlyArrayIterator {
    public final wp3 factory;

    public PairIterator(wp3 localFactory) {
        this.factory = localFactory;
    }

    @Override
    public final Object next() {
        int localIndex = this.index;
        // Starting from index 0, successive calls read slots 0 and 1, then 2 and 3.
        this.index = localIndex + 2;

        Object[] localElements = this.elements;
        Object firstElement = localElements[localIndex];
        Object secondElement = localElements[localIndex + 1];

        wp3 localFactory = this.factory;

        return new wb3(localFactory, firstElement, secondElement);
    }
}
