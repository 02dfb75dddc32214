package unnamed;

import kotlin.jvm.functions.Function0;

/** Second name of {@link LazyValue} (kotlin's synchronized lazy). */
public class Lazy extends LazyValue {
  public Lazy(Function0<?> initializer) {
    super(initializer);
  }

  public Lazy(Action initializer) {
    super(initializer);
  }
}
