package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for kotlin.jvm.functions.Function2 under the name the decompiled callers use: a
 * function of two arguments; a suspend lambda takes its Continuation as the second one. Being a
 * Function2, it is what kotlinx-coroutines' launch, async and withContext take as their block.
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
  @Override
  Object invoke(Object first, Object second);
}
