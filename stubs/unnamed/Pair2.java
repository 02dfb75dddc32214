package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Stands in for kotlin.Pair under the name the decompiled callers use; they read the two values
 * as the fields first and second. {@link #toPair} gives the kotlin.Pair for Kotlin APIs.
 * ValuePair is another name of it (a subclass).
 */
public class Pair2<A, B> implements Serializable {
  public final A first;
  public final B second;

  public Pair2(A first, B second) {
    this.first = first;
    this.second = second;
  }

  public A getFirst() {
    return first;
  }

  public B getSecond() {
    return second;
  }

  public A component1() {
    return first;
  }

  public B component2() {
    return second;
  }

  public kotlin.Pair<A, B> toPair() {
    return new kotlin.Pair<>(first, second);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Pair2)) {
      return false;
    }
    Pair2<?, ?> that = (Pair2<?, ?>) other;
    return Objects.equals(first, that.first) && Objects.equals(second, that.second);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(first) * 31 + Objects.hashCode(second);
  }

  @Override
  public String toString() {
    return "(" + first + ", " + second + ")";
  }
}
