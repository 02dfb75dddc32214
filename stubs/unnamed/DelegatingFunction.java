package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * kotlin.jvm.internal.FunctionAdapter under the name the decompiled callers implement (StateBinding):
 * a SAM wrapper made from a Kotlin function reference reports that reference, so two wrappers of
 * the same function are equal. The reference is one of the stand-in's function types.
 */
public interface DelegatingFunction extends FunctionAdapter {
    @Override
    SuspendFunctionBase getFunctionDelegate();
}
