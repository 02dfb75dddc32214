package unnamed;

/**
 * Stands in for kotlin.jvm.internal.FunctionAdapter under the name the decompiled callers use:
 * a SAM wrapper made from a Kotlin function reports that function, so two wrappers of the same
 * function are equal.
 */
public interface DelegateProvider {
    SuspendFunctionBase delegate();
}
