package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands in for kotlinx-coroutines' builders (BuildersKt, CoroutineScopeKt) under their obfuscated
 * name: one-letter members for launch, withContext, runBlocking and isActive beside the ones
 * {@link Coroutines} already has (j = Job.cancel, l = coroutineScope). F copies a map as kotlin's
 * toMap does. Every member hands on to kotlinx-coroutines or kotlin-stdlib.
 */
public class zi3 extends Coroutines {
  protected zi3() {
  }

  /** CoroutineScope.isActive. */
  public static boolean r(CoroutineScope scope) {
    return isActive(scope);
  }

  /** withContext(context, block). */
  public static Object L(CoroutineContext context, Function2 block, Continuation continuation) {
    return BuildersKt.withContext(context, block, continuation);
  }

  /** runBlocking(context, block): runs block on the calling thread until it ends. */
  public static Object L(CoroutineContext context, Function2 block) throws InterruptedException {
    return BuildersKt.runBlocking(context, block);
  }

  /** launch$default (last argument the Kotlin default mask). */
  public static Job u(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
      Function2 block, int defaultMask) {
    return launch(scope, context, start, block, defaultMask);
  }

  /** CoroutineScope.cancel(cause) on a scope. */
  public static void j(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
    if (scope != null) {
      cancel(scope, cause);
    }
  }

  /** Map.toMap(): a read-only copy of the map. */
  public static Map F(Map map) {
    return MapsKt.toMap(map);
  }
}
