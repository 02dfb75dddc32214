/*
 * Cut with three behaviours picked by kind: kind 0 is the positive-infinity sentinel, kind 1
 * negative infinity, and any other kind a finite lower cut that includes its endpoint. Each
 * sentinel equals only itself and compares greater (kind 0) or smaller (kind 1) than every other
 * cut. Finite cuts delegate comparison and endpoint access to Cut.
 */
package unnamed;

public final class RangeBound extends Cut {
  public static final RangeBound NEGATIVE_INFINITY = new RangeBound("", (byte) 1);
  public static final RangeBound POSITIVE_INFINITY = new RangeBound("", (byte) 0);
  public final byte kind;

  public RangeBound(Comparable endpoint, byte kind) {
    super(endpoint);
    this.kind = kind;
  }

  @Override
  public final int compareBound(Cut otherBound) {
    switch (kind) {
      case 0:
        // A sentinel compares as 0 only with itself; every other cut is below positive infinity.
        return otherBound == this ? 0 : 1;
      case 1:
        return otherBound == this ? 0 : -1;
      default:
        return super.compareBound(otherBound);
    }
  }

  @Override
  public final int compareTo(Object other) {
    switch (kind) {
      case 0:
        return other == this ? 0 : 1;
      case 1:
        return other == this ? 0 : -1;
      default:
        return super.compareTo(other);
    }
  }

  @Override
  public final boolean covers(Comparable value) {
    switch (kind) {
      case 0:
        // Positive infinity covers no value, and negative infinity covers every value.
        return false;
      case 1:
        return true;
      default:
        int marker = ValueRange.MARKER;
        // A finite cut covers values at or above its endpoint; with endpoint 5, it covers 5 and 7
        // but not 4.
        return endpoint.compareTo(value) <= 0;
    }
  }

  @Override
  public final Comparable endpoint() {
    switch (kind) {
      case 0:
        // Neither sentinel has a real endpoint, so asking for one throws.
        throw new IllegalStateException("range unbounded on this side");
      case 1:
        throw new IllegalStateException("range unbounded on this side");
      default:
        return super.endpoint();
    }
  }

  @Override
  public final int hashCode() {
    switch (kind) {
      case 0:
        // Identity hash, matching the identity-only comparison of sentinels.
        return System.identityHashCode(this);
      case 1:
        return System.identityHashCode(this);
      default:
        return endpoint.hashCode();
    }
  }

  @Override
  public final void appendLeft(StringBuilder sb) {
    switch (kind) {
      case 0:
        // Positive infinity can never start a range, so appending it on the left is an error.
        throw new AssertionError();
      case 1:
        sb.append("(-∞");
        break;
      default:
        // A finite cut opens a closed bound, so endpoint 5 gives "[5" on the left and "5)" on the
        // right.
        sb.append('[');
        sb.append(endpoint);
        break;
    }
  }

  @Override
  public final void appendRight(StringBuilder sb) {
    switch (kind) {
      case 0:
        sb.append("+∞)");
        break;
      case 1:
        throw new AssertionError();
      default:
        sb.append(endpoint);
        sb.append(')');
        break;
    }
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 0:
        return "+∞";
      case 1:
        return "-∞";
      default:
        // For example, endpoint 5 prints as "\5/".
        return "\\" + endpoint + "/";
    }
  }
}
