package unnamed;

/** Name the decompiled callers use for {@link Pair2} (kotlin.Pair): a subclass, same fields. */
public class ValuePair extends Pair2<Object, Object> {
  public ValuePair(Object first, Object second) {
    super(first, second);
  }
}
