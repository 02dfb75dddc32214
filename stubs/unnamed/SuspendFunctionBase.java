package unnamed;

import kotlin.Function;

/**
 * Stands in for kotlin.Function, the marker every Kotlin function type carries, under the name
 * the decompiled callers use.
 */
public interface SuspendFunctionBase extends Function<Object> {
}
