package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stands in for kotlin's COROUTINE_SUSPENDED marker (kotlin.coroutines.intrinsics) under the name
 * Kotlin callers compare a suspend call's result with.
 */
public final class SuspendMarker {
  public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

  private SuspendMarker() {
  }
}
