package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlin.jvm.functions.Function1 under the name the decompiled callers use: a
 * function of one argument. It is a Function1, so kotlin-stdlib and kotlinx-coroutines take it
 * wherever they take a one-argument function. OneArgCallback and ValueAction, other names callers
 * cast such a function to, are its super-interfaces.
 */
public interface ValueCallback extends Function1<Object, Object>, OneArgCallback, ValueAction {
  @Override
  Object invoke(Object value);
}
