package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for kotlin.jvm.functions.Function2 under the name the decompiled callers use: a
 * function of two arguments; a suspend lambda takes its Continuation as the second one. Being a
 * Function2, it is what kotlinx-coroutines' launch, async and withContext take as their block.
 * Like every function stand-in here it is a {@link SuspendFunctionBase} (kotlin.Function), the
 * slot type multi-kind lambdas such as ContentLambda3 keep it in.
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object>, SuspendFunctionBase {
  @Override
  Object invoke(Object first, Object second);
}
