package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Second name of {@link LazyValue} (kotlin's synchronized lazy). The initializer is a kotlin
 * Function0 or an Action (a callback that is both, like MediaCallback, is taken as a Function0).
 */
public class Lazy extends LazyValue {
  public Lazy(Object initializer) {
    super(initializer instanceof Function0 ? (Function0<?>) initializer : (Function0<Object>) ((Action) initializer)::invoke);
  }
}
