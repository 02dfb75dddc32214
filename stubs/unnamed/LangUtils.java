package unnamed;

/** Second name of {@link RuntimeChecks} (kotlin.jvm.internal.Intrinsics): same members. */
public final class LangUtils extends RuntimeChecks {
  private LangUtils() {
  }
}
