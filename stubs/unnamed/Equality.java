package unnamed;

/** kotlin.jvm.internal.Intrinsics.areEqual under the name some callers use: a subclass of {@link RuntimeChecks}. */
public class Equality extends RuntimeChecks {
  protected Equality() {
  }
}
