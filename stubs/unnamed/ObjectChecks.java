package unnamed;

/** Another name of {@link RuntimeChecks} (kotlin.jvm.internal.Intrinsics): same members. */
public final class ObjectChecks extends RuntimeChecks {
  private ObjectChecks() {
  }
}
