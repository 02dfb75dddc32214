package unnamed;

/**
 * Another name the decompiled callers give kotlin.jvm.functions.Function3 (a function of three
 * arguments, e.g. a composable slot taking a value, a Composer and its changed flags): a
 * subinterface of SuspendFunction3, so it goes wherever a three-argument function is taken.
 */
public interface TernaryCallback extends SuspendFunction3 {
}
