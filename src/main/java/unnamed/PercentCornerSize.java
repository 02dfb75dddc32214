/*
 * Corner size given as a percentage in [0, 100]; calculate applies it to the float that
 * TimeUtils.msToFloat derives from the packed long.
 */
package unnamed;

public final class PercentCornerSize implements CornerSize {
  public final float percent;

  public PercentCornerSize(float percent) {
    this.percent = percent;
    boolean invalid = false;
    // NaN passes this check, since both comparisons are false for it.
    if (percent < 0.0f || percent > 100.0f) {
      invalid = true;
    }
    if (invalid) {
      Preconditions.fail("The percent should be in the range of [0, 100]");
    }
  }

  @Override
  public final float calculate(long rectAsLong, ContentProvider contentProvider) {
    float rectAsFloat = TimeUtils.msToFloat(rectAsLong);
    // For example, 25 percent of 200 gives 0.25 × 200 = 50.
    return (this.percent / 100.0f) * rectAsFloat;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PercentCornerSize)) {
      return false;
    }
    // Float.compare treats 0.0 and -0.0 as different and NaN as equal to itself, matching
    // Float.hashCode.
    return Float.compare(this.percent, ((PercentCornerSize) other).percent) == 0;
  }

  public final int hashCode() {
    return Float.hashCode(this.percent);
  }

  public final String toString() {
    return "CornerSize(size = " + this.percent + "%)";
  }
}
