package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Obfuscated name of kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (the continuation
 * base of restricted suspension, e.g. sequence builders): an abstract subclass of it.
 */
public abstract class i74 extends RestrictedContinuationImpl {
  protected i74(Continuation completion) {
    super(completion);
  }
}
