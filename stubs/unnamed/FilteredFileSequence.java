package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

/**
 * Name the decompiled callers use for kotlin.sequences.FilteringSequence (what filter and
 * filterNot make): the elements of the source for which the predicate answers sendWhen. It hands
 * on to kotlin's own.
 */
public final class FilteredFileSequence implements Sequence<Object> {
  private final FilteringSequence<Object> delegate;

  public FilteredFileSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
    this.delegate = new FilteringSequence<Object>(sequence, sendWhen, predicate);
  }

  @Override
  public Iterator<Object> iterator() {
    return delegate.iterator();
  }
}
