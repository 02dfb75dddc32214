package unnamed;

/**
 * A one-argument Kotlin function (kotlin.jvm.functions.Function1) under the name some decompiled
 * callers give it; a subinterface of {@link ValueCallback}, as pr1.
 */
public interface ArgCallback extends ValueCallback {
}
