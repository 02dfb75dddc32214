package unnamed;

/** Second (obfuscated) name of {@link ValueCallback}: kotlin.jvm.functions.Function1. */
public interface pr1 extends ValueCallback {
}
