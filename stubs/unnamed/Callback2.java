package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument lambda (kotlin Function2) under the name ComposeLambda2 implements: a composable
 * body (composer, changed flags) or another two-argument callback.
 */
public interface Callback2 extends Function2<Object, Object, Object> {
}
