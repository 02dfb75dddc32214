package unnamed;

/**
 * Another name the decompiled callers give kotlin.jvm.functions.Function2 (a composable lambda
 * taking a Composer and its changed flags, as VideoPlayerFactory is): a subinterface of
 * SuspendFunction2, so it goes wherever a two-argument function is taken.
 */
public interface BinaryCallback extends SuspendFunction2 {
}
