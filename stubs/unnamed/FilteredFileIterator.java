package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Name the decompiled callers use for the iterator of kotlin's FilteringSequence: made from the
 * sequence, it walks the elements the sequence lets through.
 */
public final class FilteredFileIterator implements Iterator<Object>, KMappedMarker {
  private final Iterator<Object> delegate;

  public FilteredFileIterator(FilteredFileSequence sequence) {
    this.delegate = sequence.iterator();
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public Object next() {
    return delegate.next();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
