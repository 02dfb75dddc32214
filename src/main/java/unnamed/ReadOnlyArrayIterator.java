/*
 * Base class for iterators over the slice [index, end) of an array. setRange installs the array
 * and both bounds (note the end-before-index argument order), and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, ReadOnlyMarker {

   public int end;
   public int index;
   public Object[] elements;

   public ReadOnlyArrayIterator() {
      // The iterator starts on the shared empty buffer with end and index both 0, so hasNext is
      // false until setRange is called.
      this.elements = HashTrieNode.EMPTY.buffer;
   }

   public final void setRange(Object[] elements, int end, int index) {
      this.elements = elements;
      this.end = end;
      this.index = index;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.end;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
