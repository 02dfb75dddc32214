package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in (Compose runtime, obfuscated name) for the context element a composition may put in
 * its parent coroutine context under key X; a remembered coroutine scope (p54) that finds one adds
 * an o54 linking it to the scope. The stand-in composer installs none.
 */
public interface uk0 extends CoroutineContext.Element {
    CoroutineContext.Key<uk0> X = new CoroutineContext.Key<uk0>() {
    };
}
