package unnamed;

/**
 * Another name the decompiled callers give kotlin.jvm.functions.Function1: a subinterface of
 * ValueCallback, so a UnaryCallback goes wherever a one-argument function is taken.
 */
public interface UnaryCallback extends ValueCallback {
}
