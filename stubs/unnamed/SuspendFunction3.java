package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stands in for kotlin.jvm.functions.Function3 under the name the decompiled callers use: a
 * function of three arguments (a suspend lambda of two takes its Continuation as the third).
 */
public interface SuspendFunction3 extends Function3<Object, Object, Object, Object> {
  @Override
  Object invoke(Object first, Object second, Object third);
}
